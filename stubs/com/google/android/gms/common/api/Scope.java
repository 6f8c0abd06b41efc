package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' OAuth Scope; m is the scope's URI.
 */
public final class Scope {
    public final String m;

    public Scope(String uri) {
        this.m = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && m.equals(((Scope) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
