package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pair-card game (PairCardGameView and the exam's ExamGame9View). A round is a board
 * of picture cards and words; the game calls the base's jobs under the names of its board
 * ("category", "hit progress"), which this class points at BaseGameActivity's.
 */
public abstract class BaseGameView extends BaseGameActivity {
    /** The header above the card sheet (contentView2). */
    public View headerView;
    public int selectedBackgroundRes;
    /** The background of the next-round button. */
    public int backgroundResource;

    /** The board adapts to the state: setupViews, under the pair game's name. */
    public static void adaptToImageTopCards(BaseGameActivity game, boolean enabled, int mask) {
        setupViews(game, enabled, mask);
    }

    /** A board is done: the next one, after the registration of its answers. */
    public void advanceRound(boolean afterMistake) {
        loadNextWord(afterMistake);
    }

    /** A board of the game is shown: logGameEvent, under the pair game's name. */
    public void prepareCategory(String table) {
        logGameEvent(table);
    }

    /** The board of the content the Intent asked for (its id, or a word id written as text). */
    public List<Integer> requestCategoryContent(int type, Integer requested, String table, Integer wordId) {
        return loadFromCache(type, requested != null ? requested : wordId, table, null);
    }

    /** submitRecording under the pair game's name. */
    public boolean handleCategoryProgress(String table, Object onSuccess, Object onError, Object onDone) {
        return submitRecording(table, onSuccess, onError, onDone);
    }

    /** buildWordCard under the pair game's name. */
    public static WordCard buildHitProgress(BaseGameActivity game, String counterKey, int type, String table, int xp,
                                            int minXp, String trophyKey, int id, int mask) {
        return buildWordCard(game, counterKey, type, table, xp, minXp, trophyKey, id, mask);
    }

    /** downloadAudio under the pair game's name: the card's registration and its callbacks. */
    public void showHitProgress(WordCard card, Object onSuccess, Object onError, Object onDone) {
        downloadAudio(card, onSuccess, onError, onDone);
    }

    /** Cards that couldn't be loaded leave the session's pool. */
    public void showMessage(List<Integer> missing) {
        processAnswers(new ArrayList<>(missing));
    }

    /** The board is complete. */
    public void showRoundComplete() {
        showSuccessAnimation();
    }

    public boolean hasContent() {
        return hasWordsAvailable();
    }

    public boolean canSelect() {
        return canInteract();
    }

    /** A card that was paired takes no more taps. */
    public void disableView(int viewId) {
        markAnswered(viewId);
        View view = findViewById(viewId);
        if (view != null) {
            view.setClickable(false);
        }
    }

    public boolean isViewDisabled(int viewId, boolean mark) {
        return checkAndMarkAnswered(viewId, mark);
    }

    public boolean isViewLocked(int viewId, boolean mark) {
        return checkAndMarkAnswered(viewId, mark);
    }

    /** The dictionary app names no category before the words. */
    public boolean hidesCategoryPrefix() {
        return isLiteVersion();
    }

    public void setTitleText(String title, int iconRes) {
        bindToolbarAction(title, iconRes);
    }

    public void bindHeaderIcon(ImageView icon, String title, int color) {
        setupSpeakerButton(icon, title, color);
    }

    public void applyCardImage(CardImage card, ImageView view) {
        bindCardImage(card, view);
    }

    public String getPinyin(WordEntry2 entry) {
        return formatPinyin(entry);
    }

    public String getTranslation(WordEntry2 entry) {
        return entry != null && entry.translation != null ? entry.translation : "";
    }
}
