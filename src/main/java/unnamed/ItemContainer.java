package unnamed;

/**
 * A container of items that can be entered (EnterHandler).
 */
public final class ItemContainer {
}
