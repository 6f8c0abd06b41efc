package unnamed;

/**
 * The outcome of a sign-in: the identity token the server verifies, or null when sign-in gave
 * none.
 */
public final class LoginResult {
    public final String idToken;

    public LoginResult(String idToken) {
        this.idToken = idToken;
    }
}
