package com.google.firebase.perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Performance's Trace: a named trace (o) whose metrics are kept in memory.
 */
public final class Trace {
    public final String o;
    public final Map<String, Long> metrics = new LinkedHashMap<>();

    public Trace(String name) {
        this.o = name;
    }

    public synchronized void putMetric(String name, long value) {
        metrics.put(name, value);
    }
}
