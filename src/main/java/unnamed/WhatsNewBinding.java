/*
 * Holds the views of the what's-new screen, taken from the inflated layout. WhatsNewScrollTask
 * reads whatsNewList from it to scroll back to the newest release.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the what's new screen (layout activity_whats_new).
 */
public final class WhatsNewBinding {
    public final FrameLayout rootView;
    public final AppCompatButton buttonWhatsNew;
    public final LinearLayout whatsNewFooter;
    /**
     * The list that WhatsNewAdapter fills.
     */
    public final RecyclerView whatsNewList;

    public WhatsNewBinding(FrameLayout rootView, AppCompatButton buttonWhatsNew, LinearLayout whatsNewFooter, RecyclerView whatsNewList) {
        this.rootView = rootView;
        this.buttonWhatsNew = buttonWhatsNew;
        this.whatsNewFooter = whatsNewFooter;
        this.whatsNewList = whatsNewList;
    }
}
