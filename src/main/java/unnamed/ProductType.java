package unnamed;

/** The two kinds of catalog product; the catalog handler switches on the ordinal (in-app first). */
public enum ProductType {
    IN_APP,
    SUBSCRIPTION
}
