package unnamed;

/**
 * Adds nothing to MessageBuilder; the builder goes straight to the superclass.
 */
public final class ThemedWrapper extends MessageBuilder {
    public ThemedWrapper(GeneratedMessageBase builder) {
        super(builder);
    }
}
