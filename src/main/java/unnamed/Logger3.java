package unnamed;

import android.graphics.Bitmap;

/**
 * Checks of the device that are made once, on first use, and kept in a LogTag holder, chosen by
 * kind.
 */
public final class Logger3 implements ActionTask {
    public final int kind;

    public Logger3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 23) {
            // Android 14 devices that draw with OpenGL can't upload single-channel bitmaps (the
            // gainmaps of Ultra HDR images) to hardware: the copy of a 1x1 one then fails.
            Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = probe.copy(Bitmap.Config.HARDWARE, false);
            probe.recycle();
            if (copy == null) {
                return true;
            }
            copy.recycle();
            return false;
        }
        throw new IllegalArgumentException("No device check of kind " + kind);
    }
}
