package com.google.android.gms.common.api;

import android.app.PendingIntent;

import unnamed.StatusResult;

/**
 * Stand-in for Play services' Status: a call's status code and message. A Status is its own result.
 */
public final class Status implements StatusResult {
    /** Success. */
    public static final Status p = new Status(0, null, null, null);
    /** Timed out. */
    public static final Status s = new Status(15, null, null, null);
    /** Cancelled. */
    public static final Status t = new Status(16, null, null, null);

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;

    /** The stand-in has no connection results, so the last argument is not kept. */
    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
