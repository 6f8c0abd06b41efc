package unnamed;

import android.graphics.drawable.Drawable;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiCircleImageView;

/**
 * What a screen does once a picture that AppUtils5.loadImageInto loads has arrived, by kind. 2: the
 * lesson page's video thumbnail: a thumbnail from the video's address gets a 2dp ring in the
 * header circle (the placeholder keeps none, as the failure action leaves it).
 */
public final class ImageCallback {
    private final String url;
    private final KhanjiCircleImageView circleView;
    private final LessonDetailView lessonView;
    public final int kind;

    public ImageCallback(String url, KhanjiCircleImageView circleView, LessonDetailView lessonView, int kind) {
        this.url = url;
        this.circleView = circleView;
        this.lessonView = lessonView;
        this.kind = kind;
    }

    public void onImageReady(Drawable picture) {
        if (kind == 2 && url != null && circleView != null && !lessonView.isFinishing()) {
            circleView.setBorderWidth(Math.round(2 * lessonView.getResources().getDisplayMetrics().density));
        }
    }
}
