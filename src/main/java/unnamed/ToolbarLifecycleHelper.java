/*
 * Final subclass of AccountPurchasePresenter that only passes its activity to the parent
 * constructor.
 */
package unnamed;

public final class ToolbarLifecycleHelper extends AccountPurchasePresenter {
    public ToolbarLifecycleHelper(BaseDictionaryActivity context) {
        super(context);
    }
}
