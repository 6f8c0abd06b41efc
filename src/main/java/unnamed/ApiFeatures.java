package unnamed;

/**
 * The flag service features its calls need.
 */
public final class ApiFeatures {
    public static final RequestOption SEARCH = new RequestOption(-1, 1L, "PHENOTYPE_SEARCH", true);

    private ApiFeatures() {
    }
}
