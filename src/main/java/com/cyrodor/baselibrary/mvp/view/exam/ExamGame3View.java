/*
 * Runs the exam's true-or-false listening section: four questions, one allowed fail and endless
 * coins. A wrong tap only counts a wrong answer and refreshes the score. A correct answer adds one
 * to the answer and correct counts and records the id as reviewed. Once fewer than one question
 * remains, type 1 goes on to ExamGame6View and other types to ExamGame4View. Until then it runs
 * the base finish and turns off swiping.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam game: true or false.
 */
public final class ExamGame3View extends TrueOrFalseGameView {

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

        // Type 1 skips the tone section, so for it this is listening 2; other types come here
        // third and are relabelled "listening 3".
        dataTag = StringHelper.concat(getString(R.string.title_section_listening), " 2");
        if (examProgress.type != 1) {
            dataTag = StringHelper.concat(getString(R.string.title_section_listening), " 3");
        }
        subtitleText2 = Strings.concat("(4 ", getString(R.string.strings_common_file), ")");
        footerText = getString(R.string.tutorial_exam_question);
        animationPath = "animations/bingo/PET_EARPHONES.json";

        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);
        // Unlike the other listening sections, a wrong tap here records no id.
        examProgress.wrongCount++;
        refreshScore();
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 selectedText, View correctTilePosition) {
        super.handleAnswer(selectedIdx, null, correctTilePosition);
        examProgress.answerCount++;
        examProgress.correctCount++;
        // Only correct answers record the id, and they record it as reviewed.
        examProgress.reviewedIds.add(contentId);
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void finishSession(String status, Integer finalScore) {
        if (examCurrentQuestionCount < 1) {
            // The next section depends on the exam type: type 1 opens ExamGame6View, and any other
            // type opens ExamGame4View.
            if (examProgress.type == 1) {
                openNextExamGame(ExamGame6View.class);
            } else {
                openNextExamGame(ExamGame4View.class);
            }
        } else {
            super.finishSession(status, finalScore);
            swipeEnabled = false;
        }
    }

    /**
     * Character views, session-end handling, flags and achievement snackbars are all turned off in
     * this exam section.
     */
    @Override
    public final void openCharacter(String type) {}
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
