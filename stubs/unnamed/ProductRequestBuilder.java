package unnamed;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
 */
public final class ProductRequestBuilder {
    /** The library's tag for this builder, as the caller passes it. */
    public final int kind;
    public String productId;
    public String productType;

    public ProductRequestBuilder(int kind) {
        this.kind = kind;
    }
}
