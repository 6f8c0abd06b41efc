package unnamed;

public abstract class ConstantsHolder {
    /**
     * One shared PurchaseApiImpl, created when this class is first initialised.
     */
    public static final PurchaseApiImpl instance = new PurchaseApiImpl();
}
