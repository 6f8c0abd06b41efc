/*
 * Forwards a PopupWindow's dismiss event to the owning controller's onPopupDismissed, so the
 * controller reacts whenever the popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

     public final PopupController owner;

     public PopupDismissListener(PopupController owner) {
         this.owner = owner;
     }

    @Override
    public void onDismiss() {
        this.owner.onPopupDismissed();
    }
}
