package unnamed;

/** A product whose purchase options were refused, with the reason logged for it. */
public final class OptionRejection {
    public final String reason;

    public OptionRejection(String reason) {
        this.reason = reason;
    }
}
