package unnamed;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the listening-stories game layout that the screen keeps: its root and the
 * animation the base game drives.
 */
public final class ListeningStoriesBinding {
    public final RelativeLayout root;
    public final LottieAnimationView animationView;

    public ListeningStoriesBinding(RelativeLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }
}
