/*
 * Serves two layouts in one class. The first constructor fills root, header, buttons and pager for
 * the home. The second fills root and the picture card's views, and it also stores six of those
 * views a second time under the names FlashcardTouchListener uses. Fields the chosen constructor
 * does not set stay null. Fields are not final, so they can be reassigned later.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of two layouts: the home (activity_dictionary_app_home: header, bottom bar, pager) and
 * the full-screen picture card (activity_picture_card_full_screen). Each constructor fills the
 * fields of its layout; the others stay null.
 */
public final class HomeBinding {
    /**
     * Set by both constructors, so code reading root works with either layout.
     */
    public View root;
    /**
     * Nested bindings for the header and the bottom bar. They are null in a picture-card binding.
     */
    public HomeHeaderBinding header;
    public HomeButtonsBinding buttons;
    public ViewPager pager;

    /**
     * rootLayout to tvSentence are null in a home binding.
     */
    public RelativeLayout rootLayout;
    public RelativeLayout cardContainer;
    public ImageView buttonLeft;
    public LottieAnimationView like;
    public LottieAnimationView extLlVolume;
    public LottieAnimationView imageNext;
    public LottieAnimationView imagePrevious;
    public LottieAnimationView imageToggleFlashcard;
    public LottieAnimationView imageToggleDetail;
    public LinearLayout bottomPanel;
    public LinearLayout panelContainer;
    public AppCompatTextView counter;
    public AppCompatTextView tvSentence;
    // the picture card's buttons as FlashcardTouchListener names them
    public LottieAnimationView speakAnimation;
    public LottieAnimationView flipAnimation;
    public LottieAnimationView actionAnimation;
    public LottieAnimationView secondaryActionAnimation;
    public LottieAnimationView nextAnimation;
    public LottieAnimationView previousAnimation;

    /**
     * The home layout. Every picture-card field stays null.
     */
    public HomeBinding(View root, HomeHeaderBinding header, HomeButtonsBinding buttons, ViewPager pager) {
        this.root = root;
        this.header = header;
        this.buttons = buttons;
        this.pager = pager;
    }

    /**
     * The picture card layout. header, buttons and pager stay null.
     */
    public HomeBinding(RelativeLayout rootLayout, RelativeLayout cardContainer, ImageView buttonLeft, LottieAnimationView like, LottieAnimationView extLlVolume, LottieAnimationView imageNext, LottieAnimationView imagePrevious, LottieAnimationView imageToggleFlashcard, LottieAnimationView imageToggleDetail, LinearLayout bottomPanel, LinearLayout panelContainer, AppCompatTextView counter, AppCompatTextView tvSentence) {
        // root and rootLayout hold the same view.
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.cardContainer = cardContainer;
        this.buttonLeft = buttonLeft;
        this.like = like;
        this.extLlVolume = extLlVolume;
        this.imageNext = imageNext;
        this.imagePrevious = imagePrevious;
        this.imageToggleFlashcard = imageToggleFlashcard;
        this.imageToggleDetail = imageToggleDetail;
        this.bottomPanel = bottomPanel;
        this.panelContainer = panelContainer;
        this.counter = counter;
        this.tvSentence = tvSentence;
        // These six are aliases, not extra views: speakAnimation is extLlVolume, flipAnimation is
        // imageToggleFlashcard, actionAnimation is like, secondaryActionAnimation is
        // imageToggleDetail, nextAnimation is imageNext, and previousAnimation is imagePrevious.
        // Reassigning one field later does not update its alias.
        this.speakAnimation = extLlVolume;
        this.flipAnimation = imageToggleFlashcard;
        this.actionAnimation = like;
        this.secondaryActionAnimation = imageToggleDetail;
        this.nextAnimation = imageNext;
        this.previousAnimation = imagePrevious;
    }
}
