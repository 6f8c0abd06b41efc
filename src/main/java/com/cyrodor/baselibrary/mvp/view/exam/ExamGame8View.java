/*
 * Runs the fill-the-gap exam section with a question count of 4, and is reached from ExamGame6View
 * or ExamGame7View. The label suffix depends on examProgress.type: " 2" when type is 1 and section
 * 7 was skipped, otherwise " 3". Answers add one to the correct and answer tallies, and option
 * taps add one to wrongCount and store contentId in filledIds. When the count drops below 1, type
 * 3 continues to ExamGame9View and every other type goes to ExamGame10View.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

public final class ExamGame8View extends FillTheGapGameView {

    @Override
    public final void configureGame() {
        super.configureGame();

        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        // Assigned before super.bindViews so the parent sees four questions.
        examCurrentQuestionCount = 4;

        super.bindViews();
        // " 2" is the default, and any type other than 1 replaces it with " 3" on the next line.
        dataTag = StringHelper.concat(getString(2131692228), " 2");
        if (examProgress.type != 1) {
            dataTag = StringHelper.concat(getString(2131692228), " 3");
        }
        subtitleText2 = Strings.concat("(4 ", getString(2131709123), ")");
        footerText = getString(2131711731);
        animationPath = "animations/bingo/PET_EARPHONES.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        // Once the count falls below 1, the next activity opens and the method returns before the
        // parent's finish or the swipe lock runs.
        if (examCurrentQuestionCount < 1) {
            if (examProgress.type == 3) {
                openActivity2(ExamGame9View.class);
            } else {
                openActivity2(ExamGame10View.class);
            }
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // Only the entry is nulled here; the answer view still reaches the parent.
        super.handleAnswer(answerId, null, answerBox);
        examProgress.correctCount++;
        examProgress.answerCount++;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, word);

        examProgress.wrongCount++;
        // This section records tapped content in filledIds, not answeredIds.
        examProgress.filledIds.add(contentId);
        setupHeaderAnimation();
    }

    /**
     * openCharacter and speakEntry are silenced here along with the other no-op overrides shared
     * by the exam sections.
     */
    @Override
    public final void openCharacter(String filename) {

    }

    @Override
    public final void showDictionaryWord(WordEntry2 entry, String entryColor) {

    }

    @Override
    public final void speakEntry(boolean slowly) {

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
