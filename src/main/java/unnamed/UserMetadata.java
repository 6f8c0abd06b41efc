package unnamed;

import org.json.JSONObject;

/**
 * The JSON object of a session's user data file ("user-data"): the user id.
 */
public final class UserMetadata extends JSONObject {
}
