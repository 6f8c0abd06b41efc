package unnamed;

/** The step of an Apple sign-in request; a new sign-in starts at START. */
public enum SignInMode {
    START
}
