package unnamed;

/**
 * Adds nothing to BaseWrapper; the builder goes straight to the superclass.
 */
public final class ThemedWrapper extends BaseWrapper {
    public ThemedWrapper(GeneratedMessageBase builder) {
        super(builder);
    }
}
