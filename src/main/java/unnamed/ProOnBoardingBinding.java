package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the PRO welcome screen (layout activity_pro_onboarding). ProOnBoardingView finds them
 * and sets each field; kind tells the holder's use (0 for this screen).
 */
public final class ProOnBoardingBinding {
    public final int kind;
    public RelativeLayout rootLayout;
    public LinearLayout topLayout;
    public LottieAnimationView animView;
    public ImageView close;
    public AppCompatTextView title;
    public AppCompatTextView subtitle;
    public AppCompatButton v2UpgradeBtn;

    public ProOnBoardingBinding(int kind) {
        this.kind = kind;
    }
}
