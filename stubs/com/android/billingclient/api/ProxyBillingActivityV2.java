package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for Play Billing's activity that shows a billing program's dialog and hands its result to the
 * caller's receiver (P). The stand-in store has no such dialog: the receiver gets BILLING_UNAVAILABLE (3) and
 * the activity closes.
 */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver P;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P = getIntent().getParcelableExtra("result_receiver");
        if (P != null) {
            P.send(3, null);
        }
        finish();
    }
}
