/*
 * Runs exam section 4 on top of the listening-story game, recording results in examProgress and
 * then opening the next section's activity. bindViews sets a question count of 1, fills in the
 * header, subtitle, footer and animation, and then refreshes the status icon and progress text.
 * Each answer adds 10 to the correct and answer tallies. Each option tap adds 10 to the score,
 * records contentId and loads the next word. finishSession opens ExamGame5View or ExamGame6View
 * once the count is below 1.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam section 4, a listening story. Which section follows depends on examProgress.type.
 */
public final class ExamGame4View extends ListeningStoriesGameView {

    /**
     * The exam values are set after the parent's setup, so they replace anything it assigns: one
     * allowed fail, and infiniteGameCoins on.
     */
    @Override
    public final void configureGame() {
        super.configureGame();

        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        // Set before super.bindViews so that the count is already in place while the parent binds.
        examCurrentQuestionCount = 1;

        super.bindViews();
        dataTag = StringHelper.concat(getString(2131692223), " 4");
        subtitleText2 = Strings.concat("(10 ", getString(2131709123), ")");
        footerText = getString(2131706878);
        animationPath = "animations/bingo/PET_EARPHONES.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        // Below 1, this opens the next section and returns, which skips both the parent's finish
        // and the swipe lock.
        if (examCurrentQuestionCount < 1) {
            if (examProgress.type == 3) {
                openActivity2(ExamGame5View.class);
            } else {
                openActivity2(ExamGame6View.class);
            }
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // The parent gets a null entry and view, and one answer credits 10 at once, matching the
        // "(10 " subtitle.
        super.handleAnswer(answerId, null, null);

        examProgress.correctCount += 10;
        examProgress.answerCount += 10;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, "");

        examProgress.score += 10;
        examProgress.completedIds.add(contentId);
        setupHeaderAnimation();
        loadNextWord(false);
    }

    /**
     * These no-op overrides make the exam screen ignore flags, dictionary lookups, entitlement
     * results, character pages and achievement snackbars.
     */
    @Override
    public final void setFlag(String flagName, boolean status) {

    }

    @Override
    public final void showDictionaryWord(WordEntry2 entry, String entryColor) {

    }

    @Override
    public final void onEntitlementChecked() {

    }

    @Override
    public final void openCharacterPage(String filename) {

    }

    @Override
    public final void showAchievementSnackbar(int coinsType, String achievementText, int imageId,
        String animationAsset, String statusText2, int durationSeconds) {

    }
}
