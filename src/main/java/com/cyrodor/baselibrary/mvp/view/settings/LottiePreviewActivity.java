/*
 * Shows one Lottie animation at a time from a fixed list of 44 asset paths, with an "Animation N
 * of 44" counter, and tints the system bars from a list of 11 colour resources. onCreate inflates
 * the layout, checks that each required child exists, and wraps the children in a PreviewBinding
 * before calling the base activity; the overrides below all read that binding. The current file
 * and colour come from animationIndex and colorIndex, which both start at 0. showAnimation and
 * loadContent index the arrays with them directly, so each index must stay inside its array's
 * bounds. Listeners are attached to the close image and three buttons, each given this activity
 * and its own code.
 */
package com.cyrodor.baselibrary.mvp.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AnimationHelper;
import unnamed.BaseDictionaryActivity;
import unnamed.ExceptionHelper;
import unnamed.PreviewBinding;
import unnamed.PreviewClickListener;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class LottiePreviewActivity extends BaseDictionaryActivity {
    public static final int DEFAULT_VALUE;
    public PreviewBinding binding;
    public LottieAnimationView animationView;
    /**
     * Index into animationFiles of the file on screen, valid from 0 to 43; showAnimation and
     * resetAnimation read it without a bounds check, so a value of 44 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public int animationIndex;
    /**
     * Index into colorResIds, valid from 0 to 10; loadContent reads it without a bounds check.
     */
    public int colorIndex;
    /**
     * Asset paths passed to AnimationHelper.playAnimation; the array length, 44, is the total
     * shown in the counter text.
     */
    public final String[] animationFiles = {"animations/bingo/PET_3_IN_A_ROW.json", "animations/bingo/PET_ACHIEVEMENT.json",
            "animations/bingo/PET_ANGRY.json", "animations/bingo/PET_BAG.json", "animations/bingo/PET_BLACKBOARD.json",
            "animations/bingo/PET_BRUSH.json", "animations/bingo/PET_BRUSH_WHITE.json",
            "animations/bingo/PET_CARDS.json", "animations/bingo/PET_EARPHONES.json", "animations/bingo/PET_EXAM.json",
            "animations/bingo/PET_FIND.json", "animations/bingo/PET_HELLO.json", "animations/bingo/PET_JOYSTICK.json",
            "animations/bingo/PET_MAHJONG.json", "animations/bingo/PET_MEGAPHONE.json",
            "animations/bingo/PET_READING.json", "animations/bingo/PET_SORRY.json", "animations/bingo/PET_STUDY.json",
            "animations/bingo/PET_TEXTING.json", "animations/bingo/PET_WARNING.json",
            "animations/bingo/PET_LOADING.json", "animations/bingo/PET_SUBSCRIBE.json",
            "animations/bingo/PET_UNSUBSCRIBE.json", "animations/bingo/PET_ONBOARDING.json",
            "animations/bingo/PET_THANKS.json", "animations/bingo/PET_AD.json", "animations/bingo/PET_OK.json",
            "animations/bingo/PET_FAIL.json", "animations/bingo/PET_MISTAKES.json",
            "animations/bingo/PET_MASTERY_WORDS.json", "animations/bingo/PET_LEVEL1.json",
            "animations/bingo/PET_LEVEL2.json", "animations/bingo/PET_LEVEL3.json", "animations/bingo/PET_LEVEL4.json",
            "animations/bingo/PET_LEVEL5.json", "animations/bingo/PET_LEVEL6.json", "animations/bingo/PET_LEVEL7.json",
            "animations/bingo/PET_WRITE_PINYIN.json", "animations/bingo/PET_STROKE_COUNT.json",
            "animations/bingo/PET_SIMPLIFIED_VS_TRADITIONAL.json", "animations/bingo/PET_MULTI_OPTION.json",
            "animations/bingo/PET_HANZI_CHOICE.json", "animations/bingo/PET_GIFT.json",
            "animations/bingo/PET_CERTIFICATE.json"};
    // Color resources cycled for the system bars
    public final Integer[] colorResIds = {2131099686, 2131099841, 2131099754, 2131099756, 2131099758, 2131099759, 2131099760,
            2131099761, 2131099763, 2131099766, 2131099764};

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ViewUtils viewUtils = ViewUtils.instance;
        // binding.first is the close image and binding.fifth the controls layout; they take the
        // status bar and navigation bar insets respectively.
        ViewUtils.applyStatusBarInset((ImageView) binding.first, true);
        viewUtils.applyNavigationBarInset((LinearLayout) binding.fifth, true);
    }

    public final void showAnimation(String file) {
        ((AppCompatTextView) binding.sixth).setText("Animation " + (animationIndex + 1) + " of " + animationFiles.length);
        // animationView is assigned in bindViews; while it is still null only the counter text
        // changes and playback is skipped.
        if (animationView != null) {
            AnimationHelper.playAnimation(animationView, file);
        }
    }

    @Override
    public final Integer getPreferredOrientation() {
        return 1;
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        // Uses the same id whose presence onCreate checks before it calls super.onCreate.
        animationView = (LottieAnimationView) findViewById(2131296336);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseDictionaryActivity.refreshConfiguration(this);
        View view = getLayoutInflater().inflate(2131492938, null, false);
        // Holds the id of the view being looked up, for the error message
        int i = 2131296336;
        // Only checked for presence here: the animation view is not passed to PreviewBinding, and
        // bindViews looks it up again by this id.
        if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296336) != null) {
            i = 2131296730;
            // Each level sets i before its lookup, so the chain stops at the first missing view
            // with i naming it.
            ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, 2131296730);
            if (closeView != null) {
                i = 2131296735;
                AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296735);
                if (button != null) {
                    i = 2131296829;
                    AppCompatButton button1 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296829);
                    if (button1 != null) {
                        i = 2131296846;
                        AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296846);
                        if (button2 != null) {
                            i = 2131296930;
                            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296930);
                            if (layout != null) {
                                i = 2131297408;
                                AppCompatTextView counterView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297408);
                                if (counterView != null) {
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    // Assigned before super.onCreate because each override here
                                    // dereferences binding and would throw NullPointerException if
                                    // it ran before this assignment.
                                    binding = new PreviewBinding(closeView, button, button1, button2, layout, counterView,
                                            rootLayout, 2);
                                    setContentView(rootLayout);
                                    super.onCreate(bundle);
                                    // animationIndex is still 0 here, so the first screen plays
                                    // animationFiles[0] and shows "Animation 1 of 44".
                                    showAnimation(animationFiles[animationIndex]);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        ExceptionHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bindClickListeners() {
        // Each listener gets this activity and a distinct code: 0 for the close image, then 1, 2
        // and 3 for binding.fourth, third and second, in that order.
        super.bindClickListeners();
        ((ImageView) binding.first).setOnClickListener(new PreviewClickListener(this, 0));
        ((AppCompatButton) binding.fourth).setOnClickListener(new PreviewClickListener(this, 1));
        ((AppCompatButton) binding.third).setOnClickListener(new PreviewClickListener(this, 2));
        ((AppCompatButton) binding.second).setOnClickListener(new PreviewClickListener(this, 3));
    }

    @Override
    public final void loadContent() {
        // Resolves the colour resource at colorIndex, where 0 selects the first of the 11 entries,
        // and passes that one colour as both colour arguments.
        int color = getColor(colorResIds[colorIndex]);
        ViewUtils.setSystemBarColors(this, color, color);
    }

    /** The preview controls act on this screen's animation view. */
    public final LottiePreviewActivity getAnimationController() {
        return this;
    }

    /** Plays the current file again from its start. */
    public final void resetAnimation() {
        // Goes through showAnimation, so the counter text is rewritten as well, and playback is
        // skipped while animationView is null.
        showAnimation(animationFiles[animationIndex]);
    }
}
