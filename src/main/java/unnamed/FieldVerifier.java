package unnamed;

/** The verifier a message's info names for a field of an enum type the runtime knows nothing more about. */
public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();
}
