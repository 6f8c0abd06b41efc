/*
 * Runs the exam's write-the-pinyin reading section: four questions, one allowed fail and endless
 * coins. initViews sets the section title, subtitle, footer hint and animation. Each correct
 * answer adds one to the exam's answer and total counts and records the word id. A wrong tap only
 * refreshes the score and moves to the next word. Once fewer than one question remains,
 * finishSession ends the exam for type 1 or opens the order-the-sentence section for other types.
 * Until then it runs the base finish and turns off swiping.
 */
package com.cyrodor.baselibrary.mvp.view.exam;

import android.view.View;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import java.util.Locale;

import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;

/**
 * Exam game: write the pinyin.
 */
public final class ExamGame10View extends WritePinyinGameView {

    private static final int FAIL_RATIO = 1;



    @Override
    public final void configure() {
        super.configure();
        isProGame = false;
        maxAllowedFails = FAIL_RATIO;
        infiniteGameCoins = true;
    }

    @Override
    public final void initViews() {
        // Set before the base setup runs, so the four-question count is already in place when it
        // runs.
        examCurrentQuestionCount = 4;
        super.initViews();

        // For type 1 the exam ends after this section (see finishSession), so its title carries no
        // section number.
        if (examProgress.type != 1) {
            dataTag = StringHelper.concat(getString(R.string.title_section_reading), " 1");
        } else {
            dataTag = getString(R.string.title_section_reading);
        }
        // Four questions at one point each, matching what handleAnswer adds.
        subtitleText2 = Strings.concat("(4 ", getString(R.string.strings_common_file), ")");
        footerText = ViewUtils2.concat(getString(R.string.tutorial_exam_hear), ". ",
                getString(R.string.tutorial_exam_associate));
        animationPath = "animations/bingo/PET_TEXTING.json";

        showStatusIcon(dataTag);
        // The hint image is tinted with the error colour and made visible.
        if (hintImage2 != null) hintImage2.setColorFilter(errorColor);
        if (hintImage2 != null) hintImage2.setVisibility(View.VISIBLE);
        setupFinishedViews();
        updateProgressText();
    }

    @Override
    public final void onOptionTapped(View tile, int selectedIndex, int answerIndex, String pinyin) {
        super.onOptionTapped(tile, selectedIndex, answerIndex, pinyin);
        // A wrong answer scores no point and moves straight on to the next word.
        refreshScore();
        loadNextWord(false);
    }

    @Override
    public final void handleAnswer(int selectedIdx, WordEntry2 selectedText, View correctTilePosition) {
        super.handleAnswer(selectedIdx, selectedText, null);
        // One point per correct answer, so four correct questions bring answerCount and totalCount
        // up by 4.
        examProgress.answerCount++;
        examProgress.totalCount++;
        examProgress.answeredIds.add(contentId);
        setupFooterAnimation();
        updateProgressText();
    }

    /** Exam mode: no individual feedback for this section. */
    @Override
    public final void showFeedback(WordEntry2 quizEntry, String timeRange) {}

    @Override
    public final void loadNextWord(boolean finishSession) {
        super.loadNextWord(finishSession);
        // For type 1, where this is the last section, the next button reads as finished and the
        // countdown stops once the questions run out.
        if (examCurrentQuestionCount < 1
                && examProgress.type == 1) {
            if (nextButton != null) {
                nextButton.setText(getString(R.string.exam_footer_finished).toUpperCase(Locale.getDefault()));
            }
            if (countdownTimer2 != null) countdownTimer2.cancel();
        }
    }



    @Override
    public final void finishSession(String status, Integer finalScore) {
        // With no questions left the exam moves on by type; otherwise the base finish runs and
        // swiping is turned off.
        if (examCurrentQuestionCount < 1) {
            if (examProgress.type == 1) {
                openExamFinish(false);
            } else {
                openNextExamGame(ExamGame11View.class);
            }
        } else {
            super.finishSession(status, finalScore);
            swipeEnabled = false;
        }
    }

    /**
     * The character page, speech, session-end handling, flags and achievement snackbar are all
     * turned off in this exam section.
     */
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
