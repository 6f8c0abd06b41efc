package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

/**
 * The views of the picture-card games menu (layout activity_game_menu_flashcards): for each of the four games
 * (multi card, pair cards, pinyin cards, hanzi cards) its icon, title button, loading bar and progress.
 */
public final class FlashcardsGameMenuBinding {
    public final RelativeLayout root;
    public final LinearLayout container;
    public final ImageView firstGameIcon;
    public final ImageView secondGameIcon;
    public final ImageView thirdGameIcon;
    public final ImageView fourthGameIcon;
    public final AppCompatTextView firstGameButton;
    public final AppCompatTextView secondGameButton;
    public final AppCompatTextView thirdGameButton;
    public final AppCompatTextView fourthGameButton;
    public final ProgressBar secondGameLoading;
    public final ProgressBar thirdGameLoading;
    public final ProgressBar fourthGameLoading;
    public final VerticalFillProgressView multiCardProgress;
    public final VerticalFillProgressView pairCardProgress;
    public final VerticalFillProgressView pinyinCardProgress;
    public final VerticalFillProgressView hanziCardProgress;
    public final ImageView multiCardView;
    public final AppCompatTextView multiCardButton;
    public final ImageView pairCardView;
    public final AppCompatTextView pairCardButton;
    public final ImageView pinyinCardView;
    public final AppCompatTextView pinyinCardButton;
    public final ImageView hanziCardView;
    public final AppCompatTextView hanziCardButton;

    public FlashcardsGameMenuBinding(RelativeLayout root, LinearLayout container, ImageView firstGameIcon, ImageView secondGameIcon, ImageView thirdGameIcon, ImageView fourthGameIcon, AppCompatTextView firstGameButton, AppCompatTextView secondGameButton, AppCompatTextView thirdGameButton, AppCompatTextView fourthGameButton, ProgressBar secondGameLoading, ProgressBar thirdGameLoading, ProgressBar fourthGameLoading, VerticalFillProgressView multiCardProgress, VerticalFillProgressView pairCardProgress, VerticalFillProgressView pinyinCardProgress, VerticalFillProgressView hanziCardProgress) {
        this.root = root;
        this.container = container;
        this.firstGameIcon = firstGameIcon;
        this.secondGameIcon = secondGameIcon;
        this.thirdGameIcon = thirdGameIcon;
        this.fourthGameIcon = fourthGameIcon;
        this.firstGameButton = firstGameButton;
        this.secondGameButton = secondGameButton;
        this.thirdGameButton = thirdGameButton;
        this.fourthGameButton = fourthGameButton;
        this.secondGameLoading = secondGameLoading;
        this.thirdGameLoading = thirdGameLoading;
        this.fourthGameLoading = fourthGameLoading;
        this.multiCardProgress = multiCardProgress;
        this.pairCardProgress = pairCardProgress;
        this.pinyinCardProgress = pinyinCardProgress;
        this.hanziCardProgress = hanziCardProgress;
        this.multiCardView = firstGameIcon;
        this.multiCardButton = firstGameButton;
        this.pairCardView = secondGameIcon;
        this.pairCardButton = secondGameButton;
        this.pinyinCardView = thirdGameIcon;
        this.pinyinCardButton = thirdGameButton;
        this.hanziCardView = fourthGameIcon;
        this.hanziCardButton = fourthGameButton;
    }
}
