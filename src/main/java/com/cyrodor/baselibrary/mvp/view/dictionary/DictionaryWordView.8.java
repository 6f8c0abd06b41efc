package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.R;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppNavigator;
import unnamed.BrushSettings;
import unnamed.DictionaryBinding;
import unnamed.DictionaryWordOpenRequest;
import unnamed.DictionaryWordTask;
import unnamed.DictionaryWordTask2;
import unnamed.DictionaryWordTouchListener;
import unnamed.ItemColumnBinding;
import unnamed.MultiActionClickListener;
import unnamed.StrokeSet;
import unnamed.StrokeWritingBaseActivity;
import unnamed.ViewHelper;
import unnamed.ViewShortcutClickListener;
import unnamed.ViewUtils;
import unnamed.WordClickListener;
import unnamed.WordCopyClickListener;
import unnamed.WordEntry2;
import unnamed.WordLongClickListener;

/**
 * Dictionary word screen built on the stroke-writing base: it shows one entry, loads stroke data
 * one character at a time and moves through the word's characters with delayed tasks.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {
    public static final int INITIAL_INDEX;
    public WordEntry2 currentWord;
    public boolean hasDictionaryAccess;
    public DictionaryBinding binding;
    public DictionaryWordOpenRequest currentResult;
    public int charIndex;
    public int lastPosition;
    /**
     * Only the wrong-feedback tasks are posted here, so clearPending can drop every pending
     * message on it without touching delayedTask, which is on mainHandler2.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());
    public String currentQuery = "";
    public int selectedIndex = -1;
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    public final DictionaryWordTask2 delayedTask = new DictionaryWordTask2(this, 0);

    @Override
    public final void onRestart() {
        super.onRestart();
        // Before any word is loaded there is no like state or sense card to refresh.
        if (!hasLoadedWord()) return;
        updateLikeButton();
        refreshSenseCards();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        DictionaryWordOpenRequest stateRequest = null;
        if (currentResult != null) {
            WordEntry2 sourceEntry = currentWord;
            // The request is saved with the word shown now, falling back to the id it was opened
            // with. selectedIndex is stored too, so the restored screen starts at the same
            // selection.
            int initialId = sourceEntry != null ? sourceEntry.id : currentResult.initialWordId;
            stateRequest = DictionaryWordOpenRequest.copy$default(
                    currentResult, initialId, null, selectedIndex, 122);
        }
        // With no open request nothing is saved, and the key is left out of the bundle.
        if (stateRequest != null) {
            outState.putParcelable("key_state_dictionary_word_open_request", stateRequest);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // delayedTask goes through mainHandler2, which clearPending does not clear, so it has to
        // be removed here.
        mainHandler2.removeCallbacks(delayedTask);
        clearPending();
        // The character view is shown again because the writing steps may have left it hidden.
        binding.characterView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();

        binding.writingArea.setOnTouchListener(new DictionaryWordTouchListener(this, 7));

        // Long-press copy and the favourite button are only set up when dictionary access is on.
        if (hasDictionaryAccess) {
            binding.characterView.setOnLongClickListener(new WordLongClickListener(this, 0));

            binding.pinyinView.setOnLongClickListener(new WordLongClickListener(this, 1));

            ((LottieAnimationView) binding.toolbar.favoriteButton).setVisibility(View.VISIBLE);

            ((LottieAnimationView) binding.toolbar.favoriteButton).setImageResource(R.drawable.ic_like_off);

            ((LottieAnimationView) binding.toolbar.favoriteButton).setOnClickListener(new WordClickListener(this, 5));
        }

        binding.characterView.setOnClickListener(new WordClickListener(this, 6));

        binding.pinyinView.setOnClickListener(new WordClickListener(this, 7));

        binding.characterView.setOnClickListener(new WordClickListener(this, 8));

        binding.audioButton.setOnClickListener(new WordClickListener(this, 9));

        binding.strokeOrderButton.setOnClickListener(new WordClickListener(this, 10));

        binding.examplesButton.setOnClickListener(new WordClickListener(this, 11));

        binding.shareButton.setOnClickListener(new WordClickListener(this, 12));

        binding.copyButton.setOnClickListener(new WordClickListener(this, 13));

        ViewHelper[] izquierda = {binding.leftColumn1, binding.leftColumn2, binding.leftColumn3,
                binding.leftColumn4, binding.leftColumn5, binding.leftColumn6};
        // Each left column gets a copy listener bound to its own helper. Flag 0 marks left, and 1
        // marks the right columns below.
        for (ViewHelper viewHelper : izquierda) {
            RelativeLayout layout = (RelativeLayout) viewHelper.root;
            layout.setOnClickListener(new WordCopyClickListener(this, viewHelper, 0));
        }

        ViewHelper[] derecha = {binding.rightColumn1, binding.rightColumn2, binding.rightColumn3,
                binding.rightColumn4, binding.rightColumn5};
        for (ViewHelper viewHelper2 : derecha) {
            RelativeLayout r = (RelativeLayout) viewHelper2.root;
            r.setOnClickListener(new WordCopyClickListener(this, viewHelper2, 1));
        }

        WordEntry2 loadedWord = currentWord;
        if (loadedWord != null) {
            String word = loadedWord.word;
            if (word != null) {
                int wordLen = word.length();
                for (int i = 0; i < wordLen; i++) {
                    // Only the first five characters get a stroke cell listener
                    if (i < 5) {
                        ItemColumnBinding[] cells = {binding.strokeCell1, binding.strokeCell2, binding.strokeCell3,
                                binding.strokeCell4, binding.strokeCell5, binding.strokeCell6};
                        ItemColumnBinding container = cells[i];
                        ((RelativeLayout) container.root).setOnClickListener(new MultiActionClickListener(i, 2, this, word));
                    }
                }
            }
        }

        binding.previousButton.setOnClickListener(new WordClickListener(this, 0));

        binding.nextButton.setOnClickListener(new WordClickListener(this, 1));

        binding.resetButton.setOnClickListener(new WordClickListener(this, 2));

        binding.touchButton1.setOnTouchListener(new DictionaryWordTouchListener(this, 0));

        binding.touchButton2.setOnTouchListener(new DictionaryWordTouchListener(this, 1));

        binding.touchButton3.setOnTouchListener(new DictionaryWordTouchListener(this, 2));

        binding.touchButton4.setOnTouchListener(new DictionaryWordTouchListener(this, 3));

        binding.touchButton5.setOnTouchListener(new DictionaryWordTouchListener(this, 4));

        binding.touchButton6.setOnTouchListener(new DictionaryWordTouchListener(this, 5));

        binding.touchButton7.setOnTouchListener(new DictionaryWordTouchListener(this, 6));

        binding.settingsButton.setOnClickListener(new WordClickListener(this, 3));

        binding.closeButton.setOnClickListener(new WordClickListener(this, 4));
        binding.overlay.setOnClickListener(new ViewShortcutClickListener(0));
    }

    @Override
    public final void applyThemeColors() {
        // Versions 4, 5 and 13 map to the _version5, _version6 and _version14 colours. Version 1
        // and every other value use the default character colour.
        int color = DictionaryApplication.appVersion != 1 ?
                DictionaryApplication.appVersion != 4 ?
                        DictionaryApplication.appVersion != 5 ?
                                DictionaryApplication.appVersion != 13 ?
                                        getColor(R.color.simplified_chinese_character_color) :
                                        getColor(R.color.simplified_chinese_character_color_version14) :
                                getColor(R.color.simplified_chinese_character_color_version6) :
                        getColor(R.color.simplified_chinese_character_color_version5) :
                getColor(R.color.simplified_chinese_character_color);
        ViewUtils.setSystemBarColors(this, color, getColor(R.color.dictionary_side_panel_color));
    }

    @Override
    public final void refreshWordViews() {
        super.refreshWordViews();
        // The base views are refreshed before the sense cards and the example count that sit on
        // top of them.
        refreshSenseCards();
        loadExampleCount();
    }

    @Override
    public final void loadCurrentEntry() {
        try {
            TAG.getClass();
            String word = null;
            WordEntry2 loaded = currentWord;
            if (loaded != null) {
                word = loaded.word;
            }
            // When showAlternateWord is set, strokes come from the alternate form, and a null
            // alternate skips loading.
            if (showAlternateWord) {
                word = loaded != null ? loaded.alternateWord : null;
            }
            // This guard keeps substring in range. Past the last character nothing is loaded and
            // the brush colour stays as it was.
            if (word != null && word.length() >= charIndex + 1) {
                this.currentQuery = word;
                String charString = word.substring(charIndex, charIndex + 1);
                StrokeSet strokeSet = AppNavigator.loadStrokeFromAssets(this, charString);
                referenceStrokes = strokeSet;
                if (strokeSet != null) {
                    String logTag = TAG;
                    word.substring(charIndex, charIndex + 1);
                    strokeSet.strokes.size();
                    logTag.getClass();
                }
                WordEntry2 currentEntry2 = currentWord;
                // Tones are read as one digit per character. For tones 3214 and charIndex 2, the
                // digit is "1", so the brush takes the tone-1 colour.
                String valueOf = String.valueOf(currentEntry2 != null ? Integer.valueOf(currentEntry2.tones) : null);
                if (valueOf.length() >= charIndex + 1) {
                    WordEntry2 currentEntry3 = currentWord;
                    String idText = String.valueOf(currentEntry3 != null ? Integer.valueOf(currentEntry3.tones) : null);
                    String tonalCharacter = idText.substring(charIndex, charIndex + 1);
                    BrushSettings brushSettings = drawingBrushSettings;
                    if (brushSettings != null) {
                        int tone = Integer.parseInt(tonalCharacter);
                        Object instance = AppContainer.instance;
                        AppDataAccess.getInstance().getClass();
                        String toneColorHex;
                        // Any digit other than 1 to 4 falls back to the tone-5 colour.
                        switch (tone) {
                            case 1:
                                toneColorHex = AppContainer.getColorTone1(this);
                                break;
                            case 2:
                                toneColorHex = AppContainer.getColorTone2(this);
                                break;
                            case 3:
                                toneColorHex = AppContainer.getColorTone3(this);
                                break;
                            case 4:
                                toneColorHex = AppContainer.getColorTone4(this);
                                break;
                            default:
                                toneColorHex = AppContainer.getColorTone5(this);
                                break;
                        }
                        brushSettings.setColor(Color.parseColor(toneColorHex));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showWrongFeedback() {
        super.showWrongFeedback();
        if (currentQuery.length() > 0) {
            // lastPosition lets the posted task detect that clearPending ran in the meantime
            final int at = lastPosition;
            // charIndex moves forward before the task is posted. For a 3-character word at index
            // 2, next becomes 3 and the second task variant is used.
            final int next = ++charIndex;
            WordEntry2 entry = currentWord;
            String word;
            Integer wordLength;
            if (entry != null && (word = entry.word) != null) {
                wordLength = word.length();
            } else {
                wordLength = null;
            }
            int len = wordLength;
            if (next < len) {
                // Both paths wait 500 ms, so the feedback stays visible before the next step runs.
                mainHandler3.postDelayed(new DictionaryWordTask(at, this, 0), 500L);
            } else {
                mainHandler3.postDelayed(new DictionaryWordTask(at, this, 1), 500L);
            }
        }
    }

    @Override
    public final void clearPending() {
        super.clearPending();
        // Tasks that were already posted hold the old value, so a mismatch tells them to do
        // nothing.
        lastPosition++;
        mainHandler3.removeCallbacksAndMessages(null);
        // With the query empty, showWrongFeedback schedules nothing until loadCurrentEntry sets a
        // word again.
        currentQuery = "";
        View view3 = drawingView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
    }
}
