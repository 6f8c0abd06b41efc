package unnamed;

import android.widget.PopupWindow;

/**
 * Grows a drop-down popup to show more of its list, when the list has items it does not show and the popup may
 * still grow; the keyboard then stays hidden so it does not take the room.
 */
public final class ResizePopupRunnable implements Runnable {
    public final DropDownListPopup popup;

    public ResizePopupRunnable(DropDownListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        PopupListView list = popup.list;
        if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()
                && list.getChildCount() <= popup.listItemExpandMaximum) {
            popup.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.show();
        }
    }
}
