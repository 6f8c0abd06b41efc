/*
 * Holds the views of the sentence games menu so that the screen reaches them through fields
 * instead of repeated lookups. It finds no views itself; whoever creates it passes in views
 * already taken from the inflated layout, and it keeps them unchanged for as long as it lives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

/**
 * The views of the sentence games menu (layout activity_game_menu_sentences): for each of the four games
 * (fill the gap, true or false, order the sentence, speaking) its icon, card, subtitle and progress.
 */
public final class SentencesMenuBinding {
    /**
     * The outermost view of the layout; each other field is a view inside it.
     */
    public final RelativeLayout rootView;
    public final LinearLayout linearLayout;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final AppCompatTextView optionCard1;
    public final AppCompatTextView optionCard2;
    public final TextView subtitleOne;
    public final AppCompatTextView optionCard3;
    public final TextView subtitleTwo;
    public final AppCompatTextView optionCard4;
    public final TextView subtitleThree;
    /**
     * One fill-progress view for each game, named after the fill-the-gap, true-or-false, order and
     * speaking games.
     */
    public final VerticalFillProgressView rvProgressFillBlank;
    public final VerticalFillProgressView rvProgressTrueFalse;
    public final VerticalFillProgressView rvProgressOrder;
    public final VerticalFillProgressView rvProgressSpeaking;

    /**
     * The card and subtitle parameters are interleaved, and an AppCompatTextView is also a
     * TextView, so a card passed into a subtitle slot still compiles. Keep the arguments in the
     * declared order.
     */
    public SentencesMenuBinding(RelativeLayout rootView, LinearLayout linearLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, AppCompatTextView optionCard1, AppCompatTextView optionCard2, TextView subtitleOne, AppCompatTextView optionCard3, TextView subtitleTwo, AppCompatTextView optionCard4, TextView subtitleThree, VerticalFillProgressView rvProgressFillBlank, VerticalFillProgressView rvProgressTrueFalse, VerticalFillProgressView rvProgressOrder, VerticalFillProgressView rvProgressSpeaking) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.optionCard1 = optionCard1;
        this.optionCard2 = optionCard2;
        this.subtitleOne = subtitleOne;
        this.optionCard3 = optionCard3;
        this.subtitleTwo = subtitleTwo;
        this.optionCard4 = optionCard4;
        this.subtitleThree = subtitleThree;
        this.rvProgressFillBlank = rvProgressFillBlank;
        this.rvProgressTrueFalse = rvProgressTrueFalse;
        this.rvProgressOrder = rvProgressOrder;
        this.rvProgressSpeaking = rvProgressSpeaking;
    }
}
