package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.util.Locale;

/**
 * The two countdowns of the PRO screen. Built with the view alone, it counts the three seconds
 * before the close button appears (back is ignored until then). Built with the time left of a
 * promo, it shows that time in the offer banner until the promo ends.
 */
public final class ProVersionCountDownTimer extends CountDownTimer {
    public static final long CLOSE_DELAY_MILLIS = 3000L;
    /** The text shown once the offer has ended. */
    public static final int OFFER_ENDED_TEXT = 2131709053;

    public final ProVersionView view;
    public final boolean offer;

    public ProVersionCountDownTimer(ProVersionView view) {
        super(CLOSE_DELAY_MILLIS, 1000L);
        this.view = view;
        this.offer = false;
    }

    public ProVersionCountDownTimer(ProVersionView view, long remainingMillis) {
        super(Math.max(0L, remainingMillis), 1000L);
        this.view = view;
        this.offer = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999L) / 1000L;
        if (offer) {
            view.getCountdownLabel().setText(String.format(Locale.US, "%02d:%02d:%02d",
                    seconds / 3600L, seconds / 60L % 60L, seconds % 60L));
        } else {
            view.binding.closeCountdownText.setText(String.valueOf(seconds));
        }
    }

    @Override
    public final void onFinish() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (offer) {
            view.getPriceLabel().setVisibility(View.GONE);
            view.getCountdownLabel().setText(view.getString(OFFER_ENDED_TEXT));
        } else {
            view.binding.closeCountdownText.setVisibility(View.GONE);
            view.binding.closeButton.setVisibility(View.VISIBLE);
            view.countdownSkipped = true;
        }
    }
}
