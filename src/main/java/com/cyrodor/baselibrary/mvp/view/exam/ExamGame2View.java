/*
 * Runs the exam's tone identification section, the second listening section, which only types
 * other than 1 reach. It has four questions, one allowed fail and endless coins. A wrong tap
 * counts a wrong answer, records the id as answered and refreshes the score. A correct answer adds
 * one to the answer and correct counts. Once the questions run out it always opens the
 * true-or-false section; before that it runs the base finish and turns off swiping.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam game: tone identification.
 */
public final class ExamGame2View extends ToneGameView {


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

        dataTag = StringHelper.concat(getString(R.string.title_section_listening), " 2");
        subtitleText2 = Strings.concat("(4 ", getString(R.string.strings_common_file), ")");
        footerText = getString(R.string.tutorial_exam_watch_select);
        animationPath = "animations/bingo/PET_EARPHONES.json";

        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);
        // A wrong tap is counted and its id recorded, but the next question is not loaded here.
        examProgress.wrongCount++;
        examProgress.answeredIds.add(contentId);
        refreshScore();
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 quizEntry, View leftQuestionPosition) {
        super.handleAnswer(selectedIdx, quizEntry, leftQuestionPosition);
        // One point per correct tone; four correct answers raise both counts by 4.
        examProgress.answerCount++;
        examProgress.correctCount++;
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void finishSession(String status, Integer finalScore) {
        // This section always leads to the true-or-false section.
        if (examCurrentQuestionCount < 1) {
            openNextExamGame(ExamGame3View.class);
        } else {
            super.finishSession(status, finalScore);
            swipeEnabled = false;
        }
    }

    /**
     * The character page, session-end handling, flags and achievement snackbar are all turned off
     * in this exam section.
     */
    @Override
    public final void openCharacterPage(String type) {}

    @Override
    public final void onSessionEnded() {
    }
    @Override
    public final void setFlag(String key, boolean value) {}


    @Override
    public final void showAchievementSnackbar(int showResults, String fadeIn, int durationUp, String durationDown, String timeToResult, int easyBonus) {}

}
