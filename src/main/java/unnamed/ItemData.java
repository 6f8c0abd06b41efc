package unnamed;

/**
 * One achievement: its number, the drawable shown with it and the string resource of its text.
 */
public final class ItemData {
    public final int id;
    public final int iconRes;
    public final int value;

    public ItemData(int id, int iconRes, int value) {
        this.id = id;
        this.iconRes = iconRes;
        this.value = value;
    }
}
