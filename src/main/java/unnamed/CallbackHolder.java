package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Wraps a caller's value callback for a property whose scale differs from the caller's. Mode 0: the caller gives an
 * opacity in percent (0-100) and the shadow reads it on the 0-255 alpha scale.
 */
public final class CallbackHolder extends LottieValueCallback {
    public final int mode;
    public final LottieValueCallback callback;

    public CallbackHolder(int mode, LottieValueCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public Object getValue(LottieFrameInfo frameInfo) {
        Float value = (Float) callback.getValue(frameInfo);
        return value == null ? null : value * 2.55f;
    }
}
