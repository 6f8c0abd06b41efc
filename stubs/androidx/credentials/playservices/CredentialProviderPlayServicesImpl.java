package androidx.credentials.playservices;

import unnamed.ProgressState;
import unnamed.TaskCallback;

/**
 * Stand-in for the Credential Manager's Play services provider; the project reads only its companion.
 */
public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    /** A clear-credential request that failed: the caller's callback gets the error. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(TaskCallback callback, Exception error) {
        callback.onError(error);
    }

    /** A clear-credential request that finished: the caller's callback gets its value. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(TaskCallback callback, ProgressState state) {
        callback.onResult(state.value);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
