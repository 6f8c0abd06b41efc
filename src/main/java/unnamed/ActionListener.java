package unnamed;

/** Receives the actions of a menu: its id, label and position. */
public interface ActionListener {
    void onMenuAction(int menuId, String label, int index);
}
