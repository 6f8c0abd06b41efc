/*
 * Routes a click to one of three behaviours chosen by the int kind fixed at construction. Kinds 0,
 * 2 and 3 close a tutorial overlay: they hide the layout, record the tutorial key as shown and
 * tell the next activity, or log an app error if any step throws. Kind 1 calls
 * startDelayed(LoginView.class) on the activity, then posts a follow-up task to the main thread
 * after 500 ms. Any other kind drives the pro-version gift button: an optional vibration, then
 * either closing the screen or restarting one animation and hiding another.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import kotlin.Lazy;

public final class FlowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and every other value takes the
     * default branch.
     */
    public final int kind;
    public final BaseDictionaryActivity activity;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so it can hold the
     * next activity (kinds 0 to 3) or the animation to hide (default).
     */
    public final KeyEvent.Callback callback;
    public final RelativeLayout layout;
    /**
     * Holds the tutorial key String for kinds 0 to 3, or the LottieAnimationView to play in the
     * default branch; onClick casts it without a check.
     */
    public final Object payload;

    /**
     * Used for the default branch, where callback and payload are the two animation views and
     * activity is a ProVersionView.
     */
    public FlowClickListener(BaseDictionaryActivity activity, KeyEvent.Callback callback, Object payload, RelativeLayout layout, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
        this.payload = payload;
        this.layout = layout;
    }

    /**
     * The argument order differs from the other constructor: the string becomes payload and next
     * becomes callback.
     */
    public FlowClickListener(BaseDictionaryActivity activity, String str, RelativeLayout layout, BaseDictionaryActivity next, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = str;
        this.layout = layout;
        this.callback = next;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        RelativeLayout relativeLayout = this.layout;
        BaseDictionaryActivity baseDictionaryActivity = this.activity;
        Object obj = this.payload;
        KeyEvent.Callback callback = this.callback;
        switch (kind) {
            // Cases 0, 2 and 3 run the same steps. The order matters: if hiding or saving throws,
            // onTutorialClosed is skipped and only the error is logged.
            case 0: {
                String str = (String) obj;
                BaseDictionaryActivity next = (BaseDictionaryActivity) callback;
                try {
                    LogTag animationTag = AnimationUtil.tag;
                    // getClass() here only forces a null check on the singleton; a
                    // NullPointerException from it is caught below like any other failure.
                    AnimationsProvider.getInstance().getClass();
                    AnimationUtil.hideView(relativeLayout);
                    Object lock = AppDataAccess.LOCK;
                    AppContainer.getInstance().getClass();
                    AppDataAccess.markTutorialShown(baseDictionaryActivity, str);
                    next.onTutorialClosed();
                    return;
                } catch (Exception unused) {
                    LogTag analyticsTag = AnalyticsLogger.tag;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logAppError(baseDictionaryActivity, "tutorial");
                    return;
                }
            }
            // Unlike the tutorial cases this branch has no try, so a failure in startDelayed
            // reaches the caller.
            case 1: {
                BaseDictionaryActivity next = (BaseDictionaryActivity) callback;
                String str = (String) obj;
                BaseDictionaryActivity current = this.activity;
                current.startDelayed(LoginView.class);
                // The Handler is bound to the main looper, so the task runs on the UI thread 500
                // ms after the click, after startDelayed has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(next, str, this.layout, current, 6), 500);
                return;
            }
            case 2: {
                String str = (String) obj;
                BaseDictionaryActivity next = (BaseDictionaryActivity) callback;
                try {
                    LogTag animationTag = AnimationUtil.tag;
                    AnimationsProvider.getInstance().getClass();
                    AnimationUtil.hideView(relativeLayout);
                    Object lock = AppDataAccess.LOCK;
                    AppContainer.getInstance().getClass();
                    AppDataAccess.markTutorialShown(baseDictionaryActivity, str);
                    next.onTutorialClosed();
                    return;
                } catch (Exception unused) {
                    LogTag analyticsTag = AnalyticsLogger.tag;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logAppError(baseDictionaryActivity, "tutorial");
                    return;
                }
            }
            case 3: {
                String str = (String) obj;
                BaseDictionaryActivity next = (BaseDictionaryActivity) callback;
                try {
                    LogTag animationTag = AnimationUtil.tag;
                    AnimationsProvider.getInstance().getClass();
                    AnimationUtil.hideView(relativeLayout);
                    Object lock = AppDataAccess.LOCK;
                    AppContainer.getInstance().getClass();
                    AppDataAccess.markTutorialShown(baseDictionaryActivity, str);
                    next.onTutorialClosed();
                    return;
                } catch (Exception unused) {
                    LogTag analyticsTag = AnalyticsLogger.tag;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logAppError(baseDictionaryActivity, "tutorial");
                    return;
                }
            }
            default: {
                // These casts throw ClassCastException if the listener was built with the wrong
                // kind for its arguments.
                ProVersionView proVersionView = (ProVersionView) baseDictionaryActivity;
                LottieAnimationView hiddenAnimation = (LottieAnimationView) callback;
                LottieAnimationView playedAnimation = (LottieAnimationView) obj;
                int screenId = ProVersionView.DEFAULT_INDEX;
                Object lock = AppDataAccess.LOCK;
                AppContainer.getInstance().getClass();
                // Vibration happens only when the user setting allows it, and it happens before
                // the qaDismissOnly check, so it also plays on the dismiss-only path.
                if (AppDataAccess.isButtonVibrationEnabled(proVersionView)) {
                    Object systemService = proVersionView.getSystemService("vibrator");
                    // The waveform pairs each timing with an amplitude: 100 ms off, 60 ms at 150,
                    // 200 ms off, 55 ms at 125, 200 ms off, 50 ms at 100. Amplitude 0 means the
                    // motor is off, and repeat -1 plays the pattern once.
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{100L, 60L, 200L, 55L, 200L, 50L}, new int[]{0, 150, 0, 125, 0, 100}, -1));
                }
                // In dismiss-only mode the screen closes at once, without setting
                // giftCtaCompleted, playing the sound or touching either animation.
                if (proVersionView.qaDismissOnly) {
                    proVersionView.closeScreen();
                    return;
                }
                // The flag is set before the animation starts, so it is already true while the end
                // listener is pending.
                proVersionView.giftCtaCompleted = true;
                Lazy lazyPool = SoundPlayer.lazyPool;
                SoundPlayer.getInstance().playSound(proVersionView, 5);
                // 8 is View.GONE, so the hidden animation stops and also gives up its layout
                // space.
                hiddenAnimation.cancelAnimation();
                hiddenAnimation.setVisibility(8);
                // Resets the played animation so it runs exactly once from the start at 1.125x
                // speed. Listeners are cleared before the end listener is added, so callbacks from
                // an earlier click cannot fire too.
                playedAnimation.cancelAnimation();
                playedAnimation.setRepeatCount(0);
                playedAnimation.setSpeed(1.125f);
                playedAnimation.removeAllUpdateListeners();
                playedAnimation.setProgress(0.0f);
                playedAnimation.removeAllAnimatorListeners();
                playedAnimation.addAnimatorListener(new AnimationEndListener(proVersionView, relativeLayout, 1));
                playedAnimation.playAnimation();
                return;
            }
        }
    }
}
