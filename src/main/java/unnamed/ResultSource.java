package unnamed;

/** A deferred piece of work that yields its result when asked (PurchaseTask). */
public interface ResultSource {
    Object produce();
}
