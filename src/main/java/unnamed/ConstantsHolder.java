package unnamed;

public abstract class ConstantsHolder {
    /**
     * One shared PurchaseApi, created when this class is first initialised.
     */
    public static final PurchaseApi instance = new PurchaseApi();
}
