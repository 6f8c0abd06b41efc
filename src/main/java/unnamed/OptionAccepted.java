package unnamed;

/** A product whose single purchase option passed every check. */
public final class OptionAccepted {
    public final PurchaseOptionInfo option;

    public OptionAccepted(PurchaseOptionInfo option) {
        this.option = option;
    }
}
