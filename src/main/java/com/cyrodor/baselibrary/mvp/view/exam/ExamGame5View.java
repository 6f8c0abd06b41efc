/*
 * Runs exam section 5 on the order-the-story game and follows the same pattern as section 4, with
 * a weight of 14 in place of 10. bindViews sets a question count of 1 and builds the labels.
 * Answers add 14 to the correct and answer tallies, and option taps add 14 to the score, record
 * contentId and load the next word. Whatever examProgress.type is, finishSession always continues
 * to ExamGame6View.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

public final class ExamGame5View extends OrderTheStoryGameView {

    @Override
    public final void configureGame() {
        super.configureGame();

        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        // Set before the parent binds, so it is in place during that binding.
        examCurrentQuestionCount = 1;

        super.bindViews();
        dataTag = StringHelper.concat(getString(2131692223), " 5");
        // The 14 in this subtitle matches the amount that handleAnswer and onOptionTapped each
        // add.
        subtitleText2 = Strings.concat("(14 ", getString(2131709123), ")");
        footerText = getString(2131708666);
        animationPath = "animations/bingo/PET_EARPHONES.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        // Once the count is under 1, the next section opens and the parent's finish is never run.
        if (examCurrentQuestionCount < 1) {
            openActivity2(ExamGame6View.class);
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // The entry and answer view are replaced with null before the call reaches the parent.
        super.handleAnswer(answerId, null, null);

        examProgress.correctCount += 14;
        examProgress.answerCount += 14;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, "");

        examProgress.score += 14;
        examProgress.completedIds.add(contentId);
        setupHeaderAnimation();
        loadNextWord(false);
    }

    /**
     * The empty overrides below turn off dictionary, entitlement, flag, achievement and
     * character-page behaviour during the exam.
     */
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
