package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ConfigStore extends ConfigBase {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // The created Pair is not stored. The only lasting effect of this block is whatever
        // NoOpListener runs.
        Pair.create(new NoOpListener(), null);
    }

    public ConfigStore(Context context, GmsApi service, ClientOptions localStorage, ClientSettings eventEmitter) {
        super(context, service, localStorage, eventEmitter);
    }

    public final Flow fetchEntries(String key) {
        ApiCallBuilder b = ApiCall.builder();
        // Action code 4 carries the key, and the built request is sent with 0 as the first
        // argument.
        b.call = new RemoteCallAction(4, key);
        return doRequest(0, b.build());
    }
}
