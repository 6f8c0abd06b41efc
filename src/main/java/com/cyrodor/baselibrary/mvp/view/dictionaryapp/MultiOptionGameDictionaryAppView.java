/*
 * Runs the multi-option word game with fixed scoring constants. It turns off endless game coins,
 * drops the loading animation, adds listeners to the progress and play views, and allows item use
 * only when the multi-option tutorial flag is set. scoreAnswer builds the question deck: it pins
 * the stored level character count to 100360, samples up to 32 distinct places in the game's word
 * list, maps them to word ids and draws the first content id. updateProgress shows correct
 * characters as a percentage of that same 100360. speakEntry plays the entry's recorded audio and
 * falls back to text-to-speech when there is none.
 */
package com.cyrodor.baselibrary.mvp.view.dictionaryapp;

import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import unnamed.AbstractRandom;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils4;
import unnamed.AudioPlayer;
import unnamed.DeckStatus;
import unnamed.LazyHolder;
import unnamed.ListUtils;
import unnamed.QuizQuestionSelector;
import unnamed.TtsHolder;
import unnamed.TtsInitListener;
import unnamed.ViewShortcutClickListener;
import unnamed.ViewTouchListener;
import java.util.Collections;

/**
 * Multi-option game for the dictionary app.
 */
public final class MultiOptionGameDictionaryAppView extends MultiOptionGameView {

    @Override
    public final void configure() {
        super.configure();
        infiniteGameCoins = false;
    }
    public static final int INITIAL_STATE = 0;

    @Override
    public final void initViews() {
        super.initViews();
        // Cleared after the base setup, so this view keeps no loading animation reference.
        loadingAnimation = null;

    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        if (progressView != null) {
            progressView.setOnClickListener(new ViewShortcutClickListener(3));
        }
        if (playAnimation != null) {
            playAnimation.setOnTouchListener(new ViewTouchListener(this, 5));
        }
    }

    @Override
    public final boolean canUseItem(String itemType) {
        AppContainer.getAppData();
        return AppDataAccess.isFlagSet(this, "TUTORIAL_MULTI_OPCION");
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void updateProgress(String title) {
        AppContainer.getAppData();
        // The stored count is rewritten only when it differs, so it always ends at the same 100360
        // that scoreAnswer pins.
        if (AppDataAccess.getLevelCharacterCount(this) != 100360) {
            AppContainer.getAppData();
            AppDataAccess.setLevelCharacterCount(this, 100360);
        }
        // Integer division rounds down: 5018 correct characters give 501800 / 100360 = 5, shown as
        // "5%".
        int percentage = (correctCharacters * 100) / 100360;

        if (progressView != null) {
            progressView.setProgress(percentage);
        }
        if (progressView != null) {
            progressView.setText(percentage + "%");
        }

    }

    @Override
    public final void speakEntry(boolean slow) {
        // The word asked, which the game keeps as chineseCharacterState.
        currentEntry = chineseCharacterState;
        AppUtils4.getAudioPlayer();
        // Recorded audio takes priority; text-to-speech is used only when the player reports no
        // audio for this entry.
        if (!AudioPlayer.hasAudio(this, currentEntry != null ? currentEntry.audio : null)) {
            String text = currentEntry != null ? currentEntry.simplified : null;
            AppContainer.getAppData();
            float rate = AppDataAccess.getSpeechRate(this);
            // An existing engine is reused: the stored rate is applied, and QUEUE_FLUSH makes the
            // simplified text replace anything still queued, on the music stream.
            if (TtsHolder.tts != null) {
                TtsHolder.tts.setSpeechRate(rate);
                Bundle params = new Bundle();
                params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);
                if (TtsHolder.tts != null) {
                    TtsHolder.tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, null);
                    return;
                }
            }
            AppContainer.getAppData();
            float r = AppDataAccess.getSpeechRate(this);
            // With no engine yet, a new one is built, and its listener receives the stored rate
            // and the text.
            TtsHolder.tts = new TextToSpeech(this, new TtsInitListener(this, r, text));
            // Hardware volume keys then act on the music stream that the speech uses.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            return;
        }
        if (currentEntry != null) {
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, currentEntry.audio);
        }
    }

    @Override
    public final void scoreAnswer(int selectedIdx, String selectedText) throws IOException, NoSuchAlgorithmException {
        AppContainer.getAppData();
        if (AppDataAccess.getLevelCharacterCount(this) != 100360) {
            AppContainer.getAppData();
            AppDataAccess.setLevelCharacterCount(this, 100360);
        }
        totalCharacters = 100360;

        int rangeMax = 100360;
        // The picks are places in the games' word list, which the shipped data makes shorter.
        List<Integer> words = allContentIds(contentType);
        // The range is capped at the list size, so every sampled place indexes into the word list.
        rangeMax = Math.min(rangeMax, words.size());
        // At most 32 questions: a 20-word list yields all 20 places, and a 500-word list yields
        // 32.
        int quizCount = Math.min(rangeMax, 32);
        AbstractRandom rand = AbstractRandom.RANDOM_IMPL;
        // Picks quizCount distinct random ids in 1..rangeMax
        java.util.Set<Integer> idSet = new java.util.LinkedHashSet<>();
        // Floyd-style sampling: each pass widens the range by one, and a repeated pick is replaced
        // by the range's own top value, which earlier, smaller ranges could not reach when picks
        // stay within 1..range. For example, rangeMax 50 and quizCount 32 run range from 19 to 50
        // (32 passes). An empty word list gives rangeMax 0 and no passes.
        for (int range = rangeMax - quizCount + 1; range <= rangeMax; range++) {
            int pick = rand.nextIntInRange(0, range) + 1;
            if (!idSet.add(pick)) {
                idSet.add(range);
            }
        }
        List<Integer> pool = ListUtils.toList(idSet);
        List<Integer> wordIds = new java.util.ArrayList<>();
        for (Integer place : pool) {
            // Places are 1-based, so place 1 maps to the first word of the list.
            wordIds.add(words.get(place - 1));
        }
        pool = wordIds;

        // The deck holds the sampled word ids, with an empty second set and normal status.
        questionSelector = new QuizQuestionSelector(pool, Collections.emptySet(), DeckStatus.NORMAL, "1");
        // The selected text becomes the cached key, and any earlier answer checker is dropped.
        cachedKey = selectedText;
        answerChecker = null;

            Integer firstId = QuizQuestionSelector.pickOne(questionSelector, null, null, 7);
            // When the selector returns no id, contentId falls back to 0.
            contentId = firstId != null ? firstId : 0;

    }

}
