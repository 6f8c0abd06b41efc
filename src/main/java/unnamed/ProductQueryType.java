package unnamed;

/** The store queries one billing refresh waits for: product details or purchases, per product type. */
public enum ProductQueryType {
    CATALOG_INAPP,
    CATALOG_SUBS,
    PURCHASES_INAPP,
    PURCHASES_SUBS
}
