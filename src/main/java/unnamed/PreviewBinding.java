package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of three layouts, kind telling which constructor filled them (the other fields stay
 * null): 1 the order-the-story options (activity_game_order_the_story), 2 the animation preview
 * (activity_lottie_preview), 3 the release test (activity_release_test). The preview and the release
 * test keep their views by position, first to seventh.
 */
public final class PreviewBinding {
    public final int kind;
    public View root;
    public View first;
    public View second;
    public View third;
    public View fourth;
    public View fifth;
    public View sixth;
    public View seventh;
    /** Release test: the progress count, the fifth view. */
    public View statusText;
    public LottieAnimationView lottieView;
    public AppCompatButton option1;
    public AppCompatButton option2;
    public AppCompatButton option3;
    public AppCompatButton option4;
    public AppCompatButton option5;
    public AppCompatButton option6;
    /** Crash-report user data: the session metadata Storage and the user id (AtomicMarkableReference). */
    public Object storage;
    public Object userIdRef;

    public PreviewBinding(RelativeLayout root, AppCompatButton first, AppCompatButton second, ScrollView third, LinearLayout fourth, AppCompatTextView fifth, AppCompatTextView sixth, ProgressBar seventh, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.statusText = fifth;
    }

    public PreviewBinding(ImageView first, AppCompatButton second, AppCompatButton third, AppCompatButton fourth, LinearLayout fifth, AppCompatTextView sixth, RelativeLayout root, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public PreviewBinding(RelativeLayout root, LottieAnimationView lottieView, AppCompatButton option1, AppCompatButton option2, AppCompatButton option3, AppCompatButton option4, AppCompatButton option5, AppCompatButton option6, int kind) {
        this.kind = kind;
        this.root = root;
        this.lottieView = lottieView;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
    }
}
