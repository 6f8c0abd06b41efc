package unnamed;

/**
 * A popup list that ForwardingTouchListener forwards a drag into: it can be asked whether it
 * shows, be dismissed, and hand out its list view.
 */
public interface PopupHandle {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
