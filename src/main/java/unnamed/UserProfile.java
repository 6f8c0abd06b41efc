package unnamed;

import org.json.JSONObject;

/**
 * The signed-in account as the server's user record gives it: its e-mail, the name shown in the
 * app (the name given at sign-up) and the user name, shown when there is no name. A missing field
 * is empty.
 */
public final class UserProfile {
    public final String email;
    public final String displayName;
    public final String fullName;

    public UserProfile(JSONObject user) {
        this.email = user.optString("email", "");
        this.displayName = user.optString("name", "");
        this.fullName = user.optString("username", "");
    }
}
