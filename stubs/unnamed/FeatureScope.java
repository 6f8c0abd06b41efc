package unnamed;

/** Stand-in for Play services' flag scope: the feature whose flags it names. */
public final class FeatureScope {
    public final String name;

    public FeatureScope(String name) {
        this.name = name;
    }
}
