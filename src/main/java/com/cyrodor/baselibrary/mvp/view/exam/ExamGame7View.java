/*
 * Runs exam section 7 on the board word game with a question count of 2 and a 12-item subtitle.
 * retryCount3 counts answers handled in this screen. An option tap charges the items not yet
 * answered to wrongCount, records characterIds, clears the selection and loads the next word. Once
 * the count falls below 1, finishSession opens ExamGame8View.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;

public final class ExamGame7View extends BoardGameView {

    /**
     * Incremented once per handleAnswer and used by onOptionTapped to work out how many of the 12
     * items were missed.
     */
    public int retryCount3;

    @Override
    public final void configureGame() {
        super.configureGame();

        // Set after the parent's configuration so that these values take effect.
        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }

    @Override
    public final void bindViews() {
        examCurrentQuestionCount = 2;

        super.bindViews();
        dataTag = StringHelper.concat(getString(2131692228), " 2");
        subtitleText2 = Strings.concat("(12 ", getString(2131709123), ")");
        // The footer joins two string resources with ". " between them.
        footerText = ViewUtils2.concat3(getString(2131711739), ". ", getString(
            2131711740));
        animationPath = "animations/bingo/PET_READING.json";
        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void finishSession(String message, Integer newCoins) {
        // The parent's finish and the swipe lock are skipped when moving on.
        if (examCurrentQuestionCount < 1) {
            openActivity2(ExamGame8View.class);
            return;
        }
        super.finishSession(message, newCoins);
        swipeEnabled = false;
    }

    @Override
    public final void handleAnswer(int answerId, WordEntry2 entry, View answerBox) {
        // The answer view is passed as null and the entry is kept.
        super.handleAnswer(answerId, entry, null);
        examProgress.correctCount++;
        examProgress.answerCount++;
        retryCount3++;
        setupFooterAnimation();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View view, int colTag, int rowTag, String word) {
        super.onOptionTapped(view, colTag, rowTag, word);

        // For example, after 5 handled answers a tap adds 12 - 5 = 7, so correct plus wrong comes
        // to 12.
        examProgress.wrongCount += (12 - retryCount3);

        // The null check skips recording when no character ids are present.
        if (characterIds != null) {
            for (Integer id : characterIds) {
                examProgress.answeredIds.add(id);
            }
        }

        // The highlight and selection are cleared before the next word loads, so no choice carries
        // over.
        highlightSelectedOption(null);
        clearSelection();
        setupHeaderAnimation();
        loadNextWord(false);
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
    public final void openCharacterPage(String filename) {

    }

    @Override
    public final void showAchievementSnackbar(int coinsType, String achievementText, int imageId,
        String animationAsset, String statusText2, int durationSeconds) {

    }
}
