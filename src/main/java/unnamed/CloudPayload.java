package unnamed;

import org.json.JSONObject;

/**
 * One progress record the server keeps for an app of the account: the app, its progress data
 * (Base64 of the gzip JSON), the date that data last changed (read as timestamp and as content)
 * and the data version of the app that wrote it. Missing fields read as empty or 0.
 */
public class CloudPayload {
    public final String appId;
    public final String progressData;
    public final String timestamp;
    public final String content;
    public final int versionCode;

    public CloudPayload(JSONObject json) {
        this.appId = json.optString("appId", "");
        this.progressData = json.optString("progressData", "");
        this.timestamp = json.optString("setProgressDataLastChange", "");
        this.content = this.timestamp;
        this.versionCode = json.optInt("dataVersion", 0);
    }
}
