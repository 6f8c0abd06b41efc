package unnamed;

/**
 * One Apple sign-in attempt: the PKCE challenge sent to the server, the verifier kept on the
 * device, the step and the server's state for it ("" until the server gives one).
 */
public final class AppleSignInRequest {
    public final String codeChallenge;
    public final String codeVerifier;
    public final SignInMode mode;
    public final String state;

    public AppleSignInRequest(String codeChallenge, String codeVerifier, SignInMode mode, String state) {
        this.codeChallenge = codeChallenge;
        this.codeVerifier = codeVerifier;
        this.mode = mode;
        this.state = state;
    }
}
