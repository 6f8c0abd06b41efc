package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

import unnamed.TraceTimer;

/**
 * Stand-in for Performance Monitoring's app start trace: when its class was loaded (I) and the
 * transport its traces are logged to (m).
 */
public final class AppStartTrace {
    public static final TraceTimer I = new TraceTimer();
    public final TransportManager m;

    public AppStartTrace(TransportManager transportManager) {
        this.m = transportManager;
    }
}
