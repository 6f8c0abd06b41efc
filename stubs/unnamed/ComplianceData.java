package unnamed;

/** Stand-in for the transport's compliance data of an event: its privacy context and where the product id came from. */
public final class ComplianceData {
    public final EventBase privacyContext;
    public final ProductOrigin productIdOrigin;

    public ComplianceData(EventBase privacyContext, ProductOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }
}
