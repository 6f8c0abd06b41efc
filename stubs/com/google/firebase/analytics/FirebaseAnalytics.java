package com.google.firebase.analytics;

import android.content.Context;

import unnamed.AnalyticsDispatcher;

/**
 * Stand-in for Firebase Analytics: one instance per process whose queue (a) records the app's events and user
 * properties in memory and sends nothing.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final AnalyticsDispatcher a = new AnalyticsDispatcher();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
