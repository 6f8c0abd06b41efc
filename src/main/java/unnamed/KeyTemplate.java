package unnamed;

/** The metadata key a log statement's cause is kept under; formatters leave it out of the message. */
public final class KeyTemplate {
    public static final TypedKey DEFAULT = new TypedKey("cause", Throwable.class, false, false);

    private KeyTemplate() {
    }
}
