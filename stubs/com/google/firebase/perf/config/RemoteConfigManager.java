package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's remote-config manager: it keeps the outcome of the last config fetch
 * (fetched nowhere here) that its listener reports.
 */
public final class RemoteConfigManager {
    public Boolean activated;
    public Exception lastError;

    /** The fetch failed. */
    public static void a(RemoteConfigManager manager, Exception error) {
        manager.lastError = error;
    }

    /** The fetch succeeded; activated says whether new values took effect. */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.lastError = null;
    }
}
