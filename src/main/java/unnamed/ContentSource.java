package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.content.Content;

/**
 * A parsed shape element that makes the content drawing it inside a layer.
 */
public interface ContentSource {
    Content createPath(Drawable drawable, LottieComposition composition, BaseLayer layer);
}
