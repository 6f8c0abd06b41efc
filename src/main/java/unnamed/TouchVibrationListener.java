/*
 * A touch listener whose behaviour depends on mode. Mode 0 acts on ACTION_DOWN: if the activity
 * allows a click, it animates the touched view in the accent color, vibrates when the setting
 * allows and toggles the drawer. It consumes only ACTION_DOWN. Any other mode copies pendingValue
 * into currentValue on ACTION_UP when a touch is active and not yet handled, calls
 * onTouchReleased, and consumes every event.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class TouchVibrationListener implements View.OnTouchListener {
    public final int mode;
    public final BaseDictionaryActivity host;

    public TouchVibrationListener(BaseDictionaryActivity host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        boolean z = true;
        int i = this.mode;
        BaseDictionaryActivity baseDictionaryActivity = this.host;
        switch (i) {
            case 0:
                if (motionEvent.getAction() != 0) {
                    z = false;
                } else if (baseDictionaryActivity.canTriggerClick()) {
                    AnimationHelper instance = AnimationHelper.INSTANCE;
                    int size = baseDictionaryActivity.accentColor;
                    // The touched view must be a LottieAnimationView, or the cast fails.
                    AnimationHelper.animate((LottieAnimationView) v, size, size, 3.0f, 48);
                    Object companion = AppDataAccess.Companion;
                    AppContainer.getDataAccess();
                    if (AppDataAccess.isVibrationEnabled(baseDictionaryActivity)) {
                        Object systemService = baseDictionaryActivity.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    baseDictionaryActivity.toggleDrawer();
                }
                return z;
            default:
                if (motionEvent.getAction() == 1 && baseDictionaryActivity.touchActive && !baseDictionaryActivity.touchHandled) {
                    baseDictionaryActivity.currentValue = baseDictionaryActivity.pendingValue;
                    baseDictionaryActivity.onTouchReleased();
                }
                return true;
        }
    }
}
