package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' flag-configuration client: calls go through the API manager, which
 * fails them, since Play services isn't on this machine.
 */
public final class RemoteClient extends ConfigBase {
    public RemoteClient(Context context) {
        super(context, new GmsApi("Phenotype.API", null, null), null, null);
    }

    public Flow execute(int method, TaskCall call) {
        return doRequest(method, call);
    }

    /** The flags stored for a word; a call like any other, so it fails the same way. */
    public Flow lookup(String word) {
        ApiCallBuilder builder = ApiCall.builder();
        builder.call = new RemoteCallAdapter(7, word);
        return doRequest(0, builder.build());
    }
}
