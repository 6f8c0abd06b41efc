/*
 * Runs the exam's first listening section as a card match game: four questions, one allowed fail
 * and endless coins. Each correct answer adds one to the answer and correct counts. A wrong tap
 * counts a wrong answer, records the id as answered and refreshes the score, without loading the
 * next card itself. Once fewer than one question remains, type 1 skips the tone section and goes
 * straight to true-or-false, while other types open the tone section. Until then the base finish
 * runs and swiping is turned off.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam game: card match.
 */
public final class ExamGame1View extends DoTheCardMatchGameView {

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

        dataTag = StringHelper.concat(getString(R.string.title_section_listening), " 1");
        subtitleText2 = Strings.concat("(4 ", getString(R.string.strings_common_file), ")");
        footerText = getString(R.string.tutorial_exam_watch_listen);
        animationPath = "animations/bingo/PET_EARPHONES.json";

        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        // An empty string is passed on in place of the tapped pinyin.
        super.onOptionTapped(tile, selectedIndex, answerIndex, "");
        // Wrong and correct answers are kept apart here: a wrong tap raises wrongCount, and
        // handleAnswer raises correctCount.
        examProgress.wrongCount++;
        examProgress.answeredIds.add(contentId);
        refreshScore();
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 quizEntry, View leftQuestionPosition) {
        super.handleAnswer(selectedIdx, quizEntry, leftQuestionPosition);
        examProgress.answerCount++;
        // One point per correct match; four correct matches raise both counts by 4.
        examProgress.correctCount++;
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void finishSession(String status, Integer finalScore) {
        if (examCurrentQuestionCount < 1) {
            // Type 1 leaves out the tone section, which is why the true-or-false section titles
            // itself "listening 2" for that type.
            if (examProgress.type == 1) {
                openNextExamGame(ExamGame3View.class);
            } else {
                openNextExamGame(ExamGame2View.class);
            }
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
