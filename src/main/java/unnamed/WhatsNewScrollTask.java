package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.whatsnew.WhatsNewView;

/**
 * Posted once the what's-new list has its rows. Mode 0 brings the list back to its first row,
 * the newest release, whatever position a restored state left it at.
 */
public final class WhatsNewScrollTask implements Runnable {
    public final int mode;
    public final WhatsNewView view;

    public WhatsNewScrollTask(int mode, WhatsNewView view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        if (mode == 0 && view.binding != null) {
            ((RecyclerView) view.binding.whatsNewList).scrollToPosition(0);
        }
    }
}
