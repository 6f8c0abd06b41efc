package com.google.firebase.perf.transport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplicationState;
import unnamed.TraceEvent;

/** Stand-in for Performance Monitoring's transport: keeps each trace logged (c), with the app state, and sends nothing. */
public final class TransportManager {
    public final List<TraceEvent> traces = new ArrayList<>();
    public final List<ApplicationState> states = new ArrayList<>();

    public final void c(TraceEvent trace, ApplicationState state) {
        this.traces.add(trace);
        this.states.add(state);
    }
}
