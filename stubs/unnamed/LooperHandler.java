package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services' handler base: a Handler on a given looper, with the kind of its user. */
public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
