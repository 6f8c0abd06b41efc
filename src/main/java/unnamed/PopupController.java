package unnamed;

/**
 * Owner of a menu popup, told by PopupDismissListener when the popup window has been dismissed.
 */
public interface PopupController {
    void onPopupDismissed();
}
