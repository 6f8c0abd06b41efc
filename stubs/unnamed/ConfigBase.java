package unnamed;

import android.content.Context;

/**
 * Stand-in for a Play services API's client object: calls go through the API manager, which fails
 * them, since Play services isn't on this machine.
 */
public class ConfigBase {
    public final Context context;
    public final GmsApi api;
    public final ClientOptions options;
    public final ClientSettings settings;
    public final ApiCallManager manager;

    public ConfigBase(Context context, GmsApi api, ClientOptions options, ClientSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.manager = ApiCallManager.getInstance(this.context);
    }

    /** Runs the call; the task fails with the manager's status when no client can connect. */
    public final Flow doRequest(int method, TaskCall call) {
        CallbackResult result = new CallbackResult();
        manager.handler.post(() -> result.reportError(new StatusException(ApiCallManager.UNAVAILABLE)));
        return result.flow;
    }
}
