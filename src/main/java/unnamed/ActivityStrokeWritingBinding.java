/*
 * Gathers the views of the stroke-writing screen into one object so callers reach them as fields.
 * The constructor only stores the references it is given, in parameter order; it does no lookups
 * and checks nothing, so whoever builds it must supply the views. Three fields at the end are
 * extra names for views already held, so code written against either name reaches the same object.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

/**
 * The views of the stroke-writing studio (layout activity_game_stroke_writing).
 */
public final class ActivityStrokeWritingBinding {
    /**
     * The fields from here to topContainer match the constructor's parameters one to one, in the
     * same order.
     */
    public final RelativeLayout rootView;
    public final LottieAnimationView backButton;
    public final AppCompatButton discardButton;
    public final LottieAnimationView nextButton;
    public final ImageView characterImage;
    public final LottieAnimationView previousButton;
    public final LottieAnimationView eraseButton;
    public final ImageView gridImage;
    public final LottieAnimationView hintButton;
    public final LottieAnimationView soundButton;
    public final AppCompatButton saveButton;
    public final LottieAnimationView strokeOrderButton;
    public final AppCompatButton recordButton;
    public final LottieAnimationView settingsButton;
    /**
     * Also reachable as strokesButton.
     */
    public final LottieAnimationView undoButton;
    public final LinearLayout controlsContainer;
    public final RelativeLayout resultContainer;
    public final ConstraintLayout drawingContainer;
    /**
     * strokeCanvas and strokesView below are this same DrawingView, so a change made through any
     * of the three names shows through the others.
     */
    public final DrawingView mainDrawingView;
    public final LinearLayout bottomBar;
    public final AppCompatTextView hanziLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView entryLabel;
    public final LinearLayout contentContainer;
    public final RelativeLayout topContainer;
    // as StrokeViewTouchListener names them
    public final DrawingView strokeCanvas;
    public final DrawingView strokesView;
    public final LottieAnimationView strokesButton;

    /**
     * Takes twenty-five views and assigns each to the field of the same name. Many parameters
     * share a type, such as the LottieAnimationView ones, so arguments passed out of order still
     * compile and silently put views under the wrong names.
     */
    public ActivityStrokeWritingBinding(RelativeLayout rootView, LottieAnimationView backButton, AppCompatButton discardButton, LottieAnimationView nextButton, ImageView characterImage, LottieAnimationView previousButton, LottieAnimationView eraseButton, ImageView gridImage, LottieAnimationView hintButton, LottieAnimationView soundButton, AppCompatButton saveButton, LottieAnimationView strokeOrderButton, AppCompatButton recordButton, LottieAnimationView settingsButton, LottieAnimationView undoButton, LinearLayout controlsContainer, RelativeLayout resultContainer, ConstraintLayout drawingContainer, DrawingView mainDrawingView, LinearLayout bottomBar, AppCompatTextView hanziLabel, AppCompatTextView statusLabel, AppCompatTextView entryLabel, LinearLayout contentContainer, RelativeLayout topContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.discardButton = discardButton;
        this.nextButton = nextButton;
        this.characterImage = characterImage;
        this.previousButton = previousButton;
        this.eraseButton = eraseButton;
        this.gridImage = gridImage;
        this.hintButton = hintButton;
        this.soundButton = soundButton;
        this.saveButton = saveButton;
        this.strokeOrderButton = strokeOrderButton;
        this.recordButton = recordButton;
        this.settingsButton = settingsButton;
        this.undoButton = undoButton;
        this.controlsContainer = controlsContainer;
        this.resultContainer = resultContainer;
        this.drawingContainer = drawingContainer;
        this.mainDrawingView = mainDrawingView;
        this.bottomBar = bottomBar;
        this.hanziLabel = hanziLabel;
        this.statusLabel = statusLabel;
        this.entryLabel = entryLabel;
        this.contentContainer = contentContainer;
        this.topContainer = topContainer;
        // The aliases copy references rather than look anything up, so they are set after the
        // fields they mirror and always hold the same objects.
        this.strokeCanvas = mainDrawingView;
        this.strokesView = mainDrawingView;
        this.strokesButton = undoButton;
    }
}
