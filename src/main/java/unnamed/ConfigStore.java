package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ConfigStore extends ConfigBase {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // The created Pair is not stored. The only lasting effect of this block is whatever
        // NoOpListener and TtsHolder.create run.
        Pair.create(new NoOpListener(), TtsHolder.create(null));
    }

    public ConfigStore(Context context, AuthApi service, ClientOptions localStorage, ClientSettings eventEmitter) {
        super(context, service, localStorage, eventEmitter);
    }

    public final ej4 fetchEntries(String key) {
        RequestBuilder b = RequestFactory.newBuilder();
        // Action code 4 carries the key, and the built request is sent with 0 as the first
        // argument.
        b.call = new RemoteCallAction(4, key);
        return doRequest(0, b.build());
    }
}
