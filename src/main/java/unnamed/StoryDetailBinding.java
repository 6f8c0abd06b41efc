/*
 * Holds the views of one inflated story screen in public fields, and which constructor is called
 * decides which group gets filled. Every field set only by the other constructor stays null, so
 * callers must read only the group their screen was built with. The second constructor also copies
 * three of its views into counterView, resultsView and helpHint, so the same view objects can be
 * reached under two names. The fields are not final: reassigning one of a pair later leaves its
 * alias pointing at the old view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of two story screens: the story reader (layout activity_story_detail) and the write-the-story
 * game (layout activity_game_write_the_story). Each constructor fills the fields of its layout.
 */
public final class StoryDetailBinding {
    /**
     * Fields from rootLayout to header are set only by the first constructor.
     */
    public RelativeLayout rootLayout;
    public LottieAnimationView speedButton;
    public LottieAnimationView paletteButton;
    public LottieAnimationView hanziButton;
    public LottieAnimationView levelButton;
    public LottieAnimationView pinyinButton;
    public LottieAnimationView playButton;
    public LottieAnimationView stopButton;
    public LottieAnimationView translationButton;
    public AppCompatTextView statusView;
    public LinearLayout container;
    public RelativeLayout header;
    /**
     * Fields from root to wordsLayout, plus the three aliases below, are set only by the second
     * constructor.
     */
    public RelativeLayout root;
    public LottieAnimationView animationView;
    public View countersView;
    public AppCompatTextView completedLabel;
    public AppCompatTextView emptyStoryLabel;
    public AppCompatTextView failuresLabel;
    public AppCompatTextView remainingLabel;
    public TextView translationLabel;
    public ProgressBar progressBar;
    public ScrollView translationScroll;
    public LinearLayout wordsLayout;
    // as the exam's write-the-story game names them
    public AppCompatTextView counterView;
    public View resultsView;
    public TextView helpHint;

    /**
     * Stores each argument as given and leaves root through helpHint null.
     */
    public StoryDetailBinding(RelativeLayout rootLayout, LottieAnimationView speedButton, LottieAnimationView paletteButton, LottieAnimationView hanziButton, LottieAnimationView levelButton, LottieAnimationView pinyinButton, LottieAnimationView playButton, LottieAnimationView stopButton, LottieAnimationView translationButton, AppCompatTextView statusView, LinearLayout container, RelativeLayout header) {
        this.rootLayout = rootLayout;
        this.speedButton = speedButton;
        this.paletteButton = paletteButton;
        this.hanziButton = hanziButton;
        this.levelButton = levelButton;
        this.pinyinButton = pinyinButton;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.translationButton = translationButton;
        this.statusView = statusView;
        this.container = container;
        this.header = header;
    }

    /**
     * Stores each argument as given and leaves rootLayout through header null.
     */
    public StoryDetailBinding(RelativeLayout root, LottieAnimationView animationView, View countersView, AppCompatTextView completedLabel, AppCompatTextView emptyStoryLabel, AppCompatTextView failuresLabel, AppCompatTextView remainingLabel, TextView translationLabel, ProgressBar progressBar, ScrollView translationScroll, LinearLayout wordsLayout) {
        this.root = root;
        this.animationView = animationView;
        this.countersView = countersView;
        this.completedLabel = completedLabel;
        this.emptyStoryLabel = emptyStoryLabel;
        this.failuresLabel = failuresLabel;
        this.remainingLabel = remainingLabel;
        this.translationLabel = translationLabel;
        this.progressBar = progressBar;
        this.translationScroll = translationScroll;
        this.wordsLayout = wordsLayout;
        // These are aliases, not new lookups: counterView is completedLabel, resultsView is
        // countersView and helpHint is translationLabel.
        this.counterView = completedLabel;
        this.resultsView = countersView;
        this.helpHint = translationLabel;
    }
}
