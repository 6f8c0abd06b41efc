package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window below an anchor view. While the user scrolls a list that has more items than it
 * shows, the popup grows to show them (resizePopupRunnable), up to listItemExpandMaximum rows.
 */
public final class DropDownListPopup {
    public final PopupWindow popup;
    public final PopupListView list;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResizePopupRunnable resizePopupRunnable = new ResizePopupRunnable(this);
    public final int listItemExpandMaximum = Integer.MAX_VALUE;
    public View anchor;

    public DropDownListPopup(Context context, ListAdapter adapter) {
        this.list = new PopupListView(context);
        this.list.setAdapter(adapter);
        this.list.setOnScrollListener(new PopupScrollListener(this));
        this.popup = new PopupWindow(context);
        this.popup.setContentView(list);
    }

    // Shows the popup below its anchor, or lays it out again when it already shows.
    public final void show() {
        if (popup.isShowing()) {
            popup.update(anchor, popup.getWidth(), popup.getHeight());
        } else {
            popup.showAsDropDown(anchor);
        }
    }
}
