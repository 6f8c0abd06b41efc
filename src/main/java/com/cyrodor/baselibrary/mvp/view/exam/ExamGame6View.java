/*
 * Runs exam section 6 on the multi-option word game, with a question count of 4. Each answer
 * passes through to the parent unchanged and then adds one to the correct and answer tallies. Each
 * option tap adds one to wrongCount, stores contentId in answeredIds and refreshes the header
 * animation. Unlike the story sections, it does not load the next word itself. When the count
 * drops below 1, examProgress.type 1 goes straight to ExamGame8View, and every other type goes to
 * ExamGame7View first.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

public final class ExamGame6View extends MultiOptionGameView {

    @Override
    public final void configureGame() {
        super.configureGame();

        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        // Four questions, matching the "(4 " subtitle; it is assigned before super.bindViews.
        examCurrentQuestionCount = 4;

        super.bindViews();
        dataTag = StringHelper.concat(getString(2131692228), " 1");
        subtitleText2 = Strings.concat("(4 ", getString(2131709123), ")");
        footerText = getString(2131711713);
        animationPath = "animations/bingo/PET_READING.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        if (examCurrentQuestionCount < 1) {
            // Type 1 skips the board section, and ExamGame8View reads the same type to number its
            // label.
            if (examProgress.type == 1) {
                openActivity2(ExamGame8View.class);
            } else {
                openActivity2(ExamGame7View.class);
            }
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // Entry and view reach the parent intact here, where sections 4 and 5 pass null.
        super.handleAnswer(answerId, entry, answerBox);
        examProgress.correctCount++;
        examProgress.answerCount++;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, word);

        examProgress.wrongCount++;
        examProgress.answeredIds.add(contentId);
        setupHeaderAnimation();
    }

    @Override
    public final void showDictionaryWord(WordEntry2 entry, String entryColor) {

    }

    /**
     * Speech is also turned off in this section, along with the other no-op overrides.
     */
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
