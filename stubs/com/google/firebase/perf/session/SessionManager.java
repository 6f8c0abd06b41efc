package com.google.firebase.perf.session;

import android.content.Context;

/**
 * Stand-in for Firebase Performance's session manager: it keeps the app context and the current session, and
 * sends nothing.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public Context appContext;
    public Object perfSession;

    public static SessionManager getInstance() {
        return instance;
    }

    /** Set up for the app: remembers its context and its current session. */
    public static void b(SessionManager manager, Context context, Object session) {
        manager.appContext = context.getApplicationContext();
        manager.perfSession = session;
    }
}
