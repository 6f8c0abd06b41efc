/*
 * Runs the exam's hanzi card reading section: four questions, one allowed fail and endless coins.
 * initViews sets the "reading 3" title, subtitle, footer hint and animation. Each correct answer
 * adds one to the answer and total counts. A wrong tap records the id as answered, refreshes the
 * score and moves to the next card. Once the questions run out, it always opens the
 * write-the-story section; before that it runs the base finish and turns off swiping.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.WordEntry2;

/**
 * Exam game: hanzi cards.
 */
public final class ExamGame12View extends HanziCardGameView {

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

        dataTag = StringHelper.concat(getString(R.string.title_section_reading), " 3");
        // Four questions at one point each, matching what handleAnswer adds.
        subtitleText2 = Strings.concat("(4 ", getString(R.string.strings_common_file), ")");
        footerText = getString(R.string.tutorial_exam_understand);
        animationPath = "animations/bingo/PET_TEXTING.json";

        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);
        // A wrong answer scores no point, and the id is recorded as answered.
        examProgress.answeredIds.add(contentId);
        refreshScore();
        loadNextWord(false);
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 selectedText, View correctTilePosition) {
        super.handleAnswer(selectedIdx, selectedText, null);
        // One point per correct card, so four correct cards add 4 to both counts.
        examProgress.answerCount++;
        examProgress.totalCount++;
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}



    @Override
    public final void finishSession(String status, Integer finalScore) {
        // This section has one successor, whatever the exam type.
        if (examCurrentQuestionCount < 1) {
            openNextExamGame(ExamGame13View.class);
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
