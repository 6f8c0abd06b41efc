/*
 * Passes the given activity to the parent presenter and adds no behavior.
 */
package unnamed;

public final class ForwardingAdapter extends AccountPurchasePresenter {
    public ForwardingAdapter(final BaseDictionaryActivity box) {
        super(box);
    }
}
