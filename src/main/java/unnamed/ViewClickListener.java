package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;

/**
 * Click actions of two screens. On the certificate screen: 0 the main button (what the
 * certificate needs), 1 the share link. On the stroke writing screens: 0 the reference image (plays
 * the character's strokes), 1 and 2 the previous and next character, 3 the hint
 * (replays the current stroke), 4 back.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof MyCertificateView) {
            MyCertificateView certificateView = (MyCertificateView) target;
            if (mode == 0) {
                certificateView.showCertificateDialog();
            } else {
                certificateView.shareCertificate();
            }
            return;
        }
        StrokeWritingBaseActivity activity = (StrokeWritingBaseActivity) target;
        switch (mode) {
            case 0:
                activity.onPlayStrokesClick();
                break;
            case 1:
                activity.showPreviousEntry((ImageView) view);
                break;
            case 2:
                activity.showNextEntry((ImageView) view);
                break;
            case 3:
                activity.replayCurrentStroke();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
