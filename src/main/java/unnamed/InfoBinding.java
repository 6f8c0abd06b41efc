package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of the about screen (layout activity_info): its two buttons (button opens the code field,
 * button1 redeems the code typed in searchText), the scroll view and the row layout.
 */
public final class InfoBinding {
    public final RelativeLayout layoutRoot;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final LinearLayout layout;
    public final ScrollView scrollView;
    public final EditText searchText;
    public final AppCompatButton actionButton;
    public final EditText editText;

    public InfoBinding(RelativeLayout layoutRoot, AppCompatButton button, AppCompatButton button1, LinearLayout layout, ScrollView scrollView, EditText searchText) {
        this.layoutRoot = layoutRoot;
        this.button = button;
        this.button1 = button1;
        this.layout = layout;
        this.scrollView = scrollView;
        this.searchText = searchText;
        this.actionButton = button1;
        this.editText = searchText;
    }
}
