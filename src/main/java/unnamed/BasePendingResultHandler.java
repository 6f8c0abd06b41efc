/*
 * Routes Looper messages by their what code. Code 1 carries a Pair, and a non-null first element
 * sends control to HandlerSupport.handleCallback. Code 2 carries a BasePendingResult that is
 * passed a Status constant. Any other code is logged through Log.wtf, with a new Exception
 * supplying the stack trace.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class BasePendingResultHandler extends LooperHandler {
    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            Pair pair = (Pair) message.obj;
            // When the first element is non-null, handling ends after the callback, so the second
            // element is read only when the first is null.
            if (pair.first != null) {
                HandlerSupport.handleCallback();
                return;
            }
            StatusResult result = (StatusResult) pair.second;
            try {
                throw null;
            } catch (RuntimeException e) {
                PendingResultState state = BasePendingResult.j;
                throw e;
            }
        } else if (i != 2) {
            int i2 = message.what;
            // The capacity reserves room for the code's digits plus the 34 characters of the fixed
            // prefix; code 7, for example, gives 1 + 34 = 35.
            StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + 34);
            Log.wtf("BasePendingResult", StringHelper.appendIntAndString(i2, "Don't know how to handle message: ", sb), new Exception());
        } else {
            ((BasePendingResult) message.obj).c(Status.s);
        }
    }

    public BasePendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }
}
