/*
 * Adapts an ItemChangeHandler to Callback, passing each onChange item and integer unchanged to its
 * handle method.
 */
package unnamed;

public final class CallbackForwarder implements Callback {
    public final ItemChangeHandler callback;

    public CallbackForwarder(ItemChangeHandler itemChangeHandler) {
        this.callback = itemChangeHandler;
    }

    @Override
    public final void onChange(Item item, int i) {
        this.callback.handle(item, i);
    }
}
