package unnamed;

/**
 * The entering of a container, through the handler that saw it.
 */
public final class EnterAction {
    public final ItemContainer container;
    public final EnterHandler handler;

    public EnterAction(ItemContainer container, EnterHandler handler) {
        this.container = container;
        this.handler = handler;
    }
}
