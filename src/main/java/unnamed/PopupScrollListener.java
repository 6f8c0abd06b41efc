/*
 * Scroll listener for a drop-down list popup. When the list enters scroll state 1, it runs the
 * popup's resize task at once instead of waiting for the handler to run it.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownListPopup listPopup;

    public PopupScrollListener(DropDownListPopup dropDownListPopup) {
        this.listPopup = dropDownListPopup;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropDownListPopup dropDownListPopup = this.listPopup;
        ResizePopupRunnable resizeRunnable = dropDownListPopup.resizePopupRunnable;
        PopupWindow popupWindow = dropDownListPopup.popup;
        if (i != 1) {
            return;
        }
        // Nothing happens when the popup's input method mode is 2 or when the popup has no content
        // view yet.
        if (popupWindow.getInputMethodMode() == 2) {
            return;
        }
        if (popupWindow.getContentView() != null) {
            // The pending callback is removed first, so the resize runs once now and not again
            // later from the handler.
            dropDownListPopup.handler.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
        }
    }
}
