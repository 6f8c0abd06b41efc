/*
 * Holds the views of the word games menu as fields, so the menu screen can reach them. There are
 * eight games: stroke count, stroke writing, simplified-traditional, two multiple choice games,
 * write pinyin, board and tone. Each has an ImageView button, an AppCompatTextView title and a
 * VerticalFillProgressView, and all but the two multiple choice games also have a TextView pro
 * label. The object only stores what its constructor is given.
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
 * The views of the word games menu (layout activity_game_menu_words).
 */
public final class WordsMenuBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout menuContainer;
    /**
     * The fields of one game are spread over the list rather than kept together, so find a game's
     * views by their names, not by their positions.
     */
    public final ImageView strokeCountButton;
    public final ImageView strokeWritingButton;
    public final ImageView simplifiedTraditionalButton;
    public final TextView strokeWritingProLabel;
    public final AppCompatTextView strokeWritingTitle;
    public final AppCompatTextView strokeCountTitle;
    public final TextView strokeCountProLabel;
    public final AppCompatTextView multipleChoiceTitle;
    public final AppCompatTextView multipleChoicePinyinTitle;
    public final TextView simplifiedTraditionalProLabel;
    public final AppCompatTextView simplifiedTraditionalTitle;
    public final TextView writePinyinProLabel;
    public final AppCompatTextView writePinyinTitle;
    public final TextView boardProLabel;
    public final AppCompatTextView boardTitle;
    public final AppCompatTextView toneTitle;
    public final TextView toneProLabel;
    public final ImageView multipleChoiceButton;
    public final ImageView multipleChoicePinyinButton;
    /**
     * The eight progress views come as a run of one type, in this order: board, multiple choice
     * pinyin, multiple choice, simplified-traditional, stroke count, stroke writing, tone, write
     * pinyin. Swapping two of them still compiles.
     */
    public final VerticalFillProgressView boardProgress;
    public final VerticalFillProgressView multipleChoicePinyinProgress;
    public final VerticalFillProgressView multipleChoiceProgress;
    public final VerticalFillProgressView simplifiedTraditionalProgress;
    public final VerticalFillProgressView strokeCountProgress;
    public final VerticalFillProgressView strokeWritingProgress;
    public final VerticalFillProgressView toneProgress;
    public final VerticalFillProgressView writePinyinProgress;
    public final ImageView writePinyinButton;
    public final ImageView boardButton;
    public final ImageView toneButton;

    /**
     * Takes all 32 views in exactly the order of the fields. Many neighbouring parameters share a
     * type (ImageView, TextView, AppCompatTextView, VerticalFillProgressView), so a call with two
     * arguments swapped compiles and quietly binds one game's view to another game's field.
     */
    public WordsMenuBinding(RelativeLayout rootLayout, LinearLayout menuContainer, ImageView strokeCountButton, ImageView strokeWritingButton, ImageView simplifiedTraditionalButton, TextView strokeWritingProLabel, AppCompatTextView strokeWritingTitle, AppCompatTextView strokeCountTitle, TextView strokeCountProLabel, AppCompatTextView multipleChoiceTitle, AppCompatTextView multipleChoicePinyinTitle, TextView simplifiedTraditionalProLabel, AppCompatTextView simplifiedTraditionalTitle, TextView writePinyinProLabel, AppCompatTextView writePinyinTitle, TextView boardProLabel, AppCompatTextView boardTitle, AppCompatTextView toneTitle, TextView toneProLabel, ImageView multipleChoiceButton, ImageView multipleChoicePinyinButton, VerticalFillProgressView boardProgress, VerticalFillProgressView multipleChoicePinyinProgress, VerticalFillProgressView multipleChoiceProgress, VerticalFillProgressView simplifiedTraditionalProgress, VerticalFillProgressView strokeCountProgress, VerticalFillProgressView strokeWritingProgress, VerticalFillProgressView toneProgress, VerticalFillProgressView writePinyinProgress, ImageView writePinyinButton, ImageView boardButton, ImageView toneButton) {
        // Plain assignments with no checks: each argument, null included, is stored as given.
        this.rootLayout = rootLayout;
        this.menuContainer = menuContainer;
        this.strokeCountButton = strokeCountButton;
        this.strokeWritingButton = strokeWritingButton;
        this.simplifiedTraditionalButton = simplifiedTraditionalButton;
        this.strokeWritingProLabel = strokeWritingProLabel;
        this.strokeWritingTitle = strokeWritingTitle;
        this.strokeCountTitle = strokeCountTitle;
        this.strokeCountProLabel = strokeCountProLabel;
        this.multipleChoiceTitle = multipleChoiceTitle;
        this.multipleChoicePinyinTitle = multipleChoicePinyinTitle;
        this.simplifiedTraditionalProLabel = simplifiedTraditionalProLabel;
        this.simplifiedTraditionalTitle = simplifiedTraditionalTitle;
        this.writePinyinProLabel = writePinyinProLabel;
        this.writePinyinTitle = writePinyinTitle;
        this.boardProLabel = boardProLabel;
        this.boardTitle = boardTitle;
        this.toneTitle = toneTitle;
        this.toneProLabel = toneProLabel;
        this.multipleChoiceButton = multipleChoiceButton;
        this.multipleChoicePinyinButton = multipleChoicePinyinButton;
        this.boardProgress = boardProgress;
        this.multipleChoicePinyinProgress = multipleChoicePinyinProgress;
        this.multipleChoiceProgress = multipleChoiceProgress;
        this.simplifiedTraditionalProgress = simplifiedTraditionalProgress;
        this.strokeCountProgress = strokeCountProgress;
        this.strokeWritingProgress = strokeWritingProgress;
        this.toneProgress = toneProgress;
        this.writePinyinProgress = writePinyinProgress;
        this.writePinyinButton = writePinyinButton;
        this.boardButton = boardButton;
        // toneButton is the last parameter. Adding a view takes a new field, a new parameter and
        // an assignment here, all kept in the same order.
        this.toneButton = toneButton;
    }
}
