/*
 * Runs the exam's order-the-sentence reading section: four questions, one allowed fail and endless
 * coins. Each correct sentence adds two to the exam's answer and total counts. A wrong tap records
 * the id as reviewed, refreshes the score and moves to the next sentence. Once fewer than one
 * question remains, type 3 goes on to the hanzi card section and every other type ends the exam.
 * Until then the base finish runs and swiping is turned off.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;

import java.util.Locale;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam game: order the sentence.
 */
public final class ExamGame11View extends OrderSentenceGameView {

    private static final int FAIL_RATIO = 1;



    @Override
    public final void configure() {
        super.configure();

        maxAllowedFails = FAIL_RATIO;
        infiniteGameCoins = true;
    }

    @Override
    public final void initViews() {
        // Set before the base setup, so the four-question count is in place from the start.
        examCurrentQuestionCount = 4;
        super.initViews();

        // The status icon gets the same "reading 2" title that is stored in dataTag on the next
        // line.
        showStatusIcon(getString(R.string.title_section_reading) + " 2");
        dataTag = StringHelper.concat(getString(R.string.title_section_reading), " 2");
        // Eight points in all: four sentences at two points each.
        subtitleText2 = Strings.concat("(8 ", getString(R.string.strings_common_file), ")");
        footerText = getString(R.string.tutorial_exam_watch);
        animationPath = "animations/bingo/PET_TEXTING.json";

        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);
        // A wrong answer scores no points, and the id is recorded as reviewed rather than answered.
        examProgress.reviewedIds.add(contentId);
        refreshScore();
        loadNextWord(false);
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 selectedText, View correctTilePosition) {
        super.handleAnswer(selectedIdx, null, null);
        // Each correct sentence is worth 2, so four correct sentences add 8, matching the
        // subtitle.
        examProgress.answerCount += 2;
        examProgress.totalCount += 2;
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void loadNextWord(boolean finishSession) {
        super.loadNextWord(finishSession);
        // Type 2 ends the exam after this section, so only for that type does the button read as
        // finished and the countdown stop.
        if (examCurrentQuestionCount < 1
                && examProgress.type == 2) {
            if (nextButton != null) {
                nextButton.setText(getString(R.string.exam_footer_finished).toUpperCase(Locale.getDefault()));
            }
            if (countdownTimer2 != null) countdownTimer2.cancel();
        }
    }



    @Override
    public final void finishSession(String status, Integer finalScore) {
        // With no questions left, type 3 goes on to the next section and every other type finishes
        // the exam.
        if (examCurrentQuestionCount < 1) {
            if (examProgress.type == 3) {
                openNextExamGame(ExamGame12View.class);
            } else {
                openExamFinish(false);
            }
        } else {
            super.finishSession(status, finalScore);
            swipeEnabled = false;
        }
    }

    /**
     * Character views, speech, session-end handling, flags and achievement snackbars are all
     * turned off in this exam section.
     */
    @Override
    public final void openCharacter(String type) {}
    @Override
    public final void openCharacterPage(String type) {}
    @Override
    public final void speakEntry(boolean rewarded) {}

    @Override
    public final void onSessionEnded() {
    }
    @Override
    public final void setFlag(String key, boolean value) {}


    @Override
    public final void showAchievementSnackbar(int showResults, String fadeIn, int durationUp, String durationDown, String timeToResult, int easyBonus) {}

}
