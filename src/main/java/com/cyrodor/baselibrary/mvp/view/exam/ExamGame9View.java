/*
 * Runs the last shown exam section on the pair-card game with a question count of 2 and a 12-item
 * subtitle, and it always hands off to ExamGame10View. Each handled answer adds one to the correct
 * and answer tallies, records the current characterIds in answeredIds and bumps retryCount4. An
 * option tap charges the remaining items to wrongCount, then clears the highlight and selection
 * and loads the next word. hideSelectedAfterDelay is a no-op, so the parent's delayed hiding does
 * not run.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;

public final class ExamGame9View extends PairCardGameView {

    /**
     * Counts answers handled in this screen and is subtracted from 12 in onOptionTapped.
     */
    public int retryCount4;

    @Override
    public final void configureGame() {
        super.configureGame();

        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        // Two questions, set before the parent binds.
        examCurrentQuestionCount = 2;

        super.bindViews();
        dataTag = StringHelper.concat(getString(2131692228), " 4");
        subtitleText2 = Strings.concat("(12 ", getString(2131709123), ")");
        // The footer is two string resources joined by ". ".
        footerText = ViewUtils2.concat3(getString(2131711722),
            ". ", getString(2131711723));
        animationPath = "animations/bingo/PET_EARPHONES.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        // Moving to the next section skips the parent's finish and the swipe lock.
        if (examCurrentQuestionCount < 1) {
            openActivity2(ExamGame10View.class);
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // The entry reaches the parent, but the answer view is nulled.
        super.handleAnswer(answerId, entry, null);
        examProgress.correctCount++;
        examProgress.answerCount++;

        // add character ids to answered list.
        if (characterIds != null) {
            for (Integer id : characterIds) {
                examProgress.answeredIds.add(id);
            }
        }

        retryCount4++;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, word);

        // For example, with 8 handled answers a tap adds 12 - 8 = 4, so wrongCount plus the
        // answers comes to 12.
        examProgress.wrongCount += (12 - retryCount4);

        // The selection is reset before the next word loads, so the new round starts with no card
        // highlighted.
        highlightSelectedOption(null);
        clearSelection();
        setupHeaderAnimation();
        loadNextWord(false);
    }

    /**
     * Left empty so selected cards are not hidden after a delay in the exam.
     */
    @Override
    public final void hideSelectedAfterDelay() {

    }

    @Override
    public final void showDictionaryWord(WordEntry2 entry, String entryColor) {

    }

    @Override
    public final void onEntitlementChecked() {

    }

    @Override
    public final void setFlag(String flagName, boolean status) {

    }

    @Override
    public final void showAchievementSnackbar(int coinsType, String achievementText, int imageId,
        String animationAsset, String statusText2, int durationSeconds) {

    }

    @Override
    public final void openCharacterPage(String filename) {

    }
}
