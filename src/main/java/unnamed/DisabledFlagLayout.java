/*
 * A presenter variant whose tryStartImport always returns false, so it never starts an import.
 */
package unnamed;

public final class DisabledFlagLayout extends AccountPurchasePresenter {

    public DisabledFlagLayout(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }

    @Override
    public final boolean tryStartImport() {
        return false;
    }
}
