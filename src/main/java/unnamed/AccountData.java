package unnamed;

import org.json.JSONObject;

/**
 * The account of a sign-in answer (the server's token response): the id of its user.
 */
public final class AccountData {
    public final String id;

    public AccountData(JSONObject response) {
        this.id = response.optString("user_id", "");
    }
}
