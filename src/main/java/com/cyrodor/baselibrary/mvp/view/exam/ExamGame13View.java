/*
 * Runs the exam's final write-the-story reading section as a single question that is complete
 * after 20 written entries. updateCounters shows those entries as failCount out of 20. When
 * failCount reaches 20, onOptionTapped adds 20 to the exam score, records the id as finished,
 * shows the completion animation and results, and marks the button as finished. handleAnswer adds
 * 20 to the answer and total counts. When no question remains, finishSession ends the exam;
 * otherwise it runs the base finish and turns off swiping.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

import java.util.Locale;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;

/**
 * Exam game: write the story. The question is complete after 20 written entries.
 */
public final class ExamGame13View extends WriteTheStoryGameView {

    @Override
    public final void updateCounters() {
        // After the base update, the counter text is replaced by the keyboard label and failCount
        // out of 20, for example "7/20".
        super.updateCounters();
        ((AppCompatTextView) getBinding().counterView).setText(getString(R.string.write_the_story_keyboard) + "\n" + failCount + "/" + 20);
    }

    @Override
    public final void configure() {
        super.configure();
        // One allowed fail, the same ratio the other exam sections use.
        maxAllowedFails = 1;
        infiniteGameCoins = true;
    }
    @Override
    public final void initViews() {
        // A single question, unlike the four used in the other sections.
        examCurrentQuestionCount = 1;
        super.initViews();

        dataTag = StringHelper.concat(getString(R.string.title_section_reading), " 4");
        // Twenty points, matching the 20 added on completion.
        subtitleText2 = Strings.concat("(20 ", getString(R.string.strings_common_file), ")");
        footerText = ViewUtils2.concat(getString(R.string.exam_footer_write_20), ". ",
                getString(R.string.tutorial_exam_write_question));
        animationPath = "animations/bingo/PET_TEXTING.json";

        showStatusIcon(dataTag);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);

        // Only once 20 entries are reached does the question complete; below that the tap only
        // runs the base handling.
        if (failCount >= 20) {
            examProgress.score += 20;
            examProgress.finishedIds.add(contentId);
            refreshScore();
            showCompletionAnimation();
            getBinding().resultsView.setVisibility(View.VISIBLE);
            loadNextWord(false);
            // The button reads as finished and the countdown stops, because this is the last exam
            // section.
            if (nextButton != null) nextButton.setText(getString(R.string.exam_footer_finished).toUpperCase(Locale.getDefault()));
            if (countdownTimer2 != null) countdownTimer2.cancel();
        }
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 selectedText, View correctTilePosition) {
        super.handleAnswer(selectedIdx, null, null);
        // A correct answer counts as the full 20 points in both counts.
        examProgress.answerCount += 20;
        examProgress.totalCount += 20;
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void finishSession(String status, Integer finalScore) {
        // With no question left, the exam ends for every type.
        if (examCurrentQuestionCount < 1) {
            openExamFinish(false);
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
