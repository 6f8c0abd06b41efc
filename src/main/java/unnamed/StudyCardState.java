/*
 * Adapts a list of sentence flashcards for a RecyclerView. The constructor reads settings, theme
 * colours and a hidden-text string from the host fragment; without a fragment it clears the list,
 * so nothing shows. onBindViewHolder wires each card's listeners and fills the front and back
 * texts, pinyin, translation, level badge and mic visibility, then calls applyCardState. In
 * practice mode a card stays locked (greyed and faded) until its itemKey is in learnedIds.
 * markLearned adds that key, may unlock the host activity's gate, vibrates, animates the card and
 * plays audio through playAudio.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class StudyCardState extends RecyclerAdapterBase {

    /**
     * The sentences shown, one per row; the constructor clears the list when it gets no fragment.
     */
    public final ArrayList<ChineseSentenceState> items;

    /**
     * When set, the secondary text highlights this entry's simplified or traditional term, and the
     * level badge is always shown.
     */
    public final WordEntry2 answer;

    /**
     * When true, pinyin and translation are replaced by hiddenText drawn in hiddenTextColor.
     */
    public boolean showTranslation;

    /**
     * Turns on card locking through isLocked and always hides the mic button.
     */
    public final boolean practiceMode;

    /**
     * Colour passed to every highlight call; stays "000000" unless a host fragment supplies one.
     */
    public String textColorHex;

    /**
     * Placeholder written over pinyin and translation while showTranslation is set; empty without
     * a host.
     */
    public String hiddenText;

    /**
     * Keys from itemKey of cards that count as learned, seeded from the constructor's set and
     * grown by markLearned.
     */
    public final LinkedHashSet<Integer> learnedIds;

    /**
     * Zero saturation turns anything drawn through this paint grey; locked cards use it as their
     * layer paint.
     */
    public final Paint grayscalePaint;

    /**
     * Null when built without a fragment; playAudio then skips text-to-speech, and canInteract and
     * isReviewing return false.
     */
    public WordListFragment host;

    /**
     * When true, more click listeners go on the card's texts in onBindViewHolder.
     */
    public boolean showPinyin;

    /** The REVERSE_CARDS setting: the back (traditional) side shows first. */
    public boolean reverseCards;

    /**
     * Colour for pinyin and translation while they are shown.
     */
    public int normalTextColor;
    /** The PINYIN_MODE setting the rows write their pinyin in. */
    public int pinyinMode;
    /**
     * When true, the main text is parsed as HTML with its keyword highlighted; otherwise it is set
     * as plain text.
     */
    public boolean markupEnabled;
    /** Colours read from the theme: accent and icon tint, the six HSK level colours, hidden text. */
    public int accentColor, iconColor;
    public int levelColor1, levelColor2, levelColor3, levelColor4, levelColor5, levelColor6;
    public int hiddenTextColor;
    public int animationFrom, animationTo;

    /** The sentence's word: the part (1 to 4) its games hide; null without one. */
    public static String hiddenWord(ChineseSentenceState sentence) {
        // hiddenPart selects one of the four parts; any other value, including 0, gives null.
        switch (sentence.hiddenPart) {
            case 1:
                return sentence.firstPart;
            case 2:
                return sentence.secondPart;
            case 3:
                return sentence.thirdPart;
            case 4:
                return sentence.fourthPart;
            default:
                return null;
        }
    }

    /**
     * z becomes showTranslation and z2 practiceMode; the entries of set are copied into
     * learnedIds.
     */
    public StudyCardState(WordListFragment wordListFragment, ArrayList<ChineseSentenceState> arrayList, WordEntry2 cardAnswer, boolean z, boolean z2, Set<Integer> set) {
        this.items = arrayList;
        this.answer = cardAnswer;
        this.showTranslation = z;
        this.practiceMode = z2;
        this.textColorHex = "000000";
        this.hiddenText = "";
        this.learnedIds = new LinkedHashSet<>();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(colorMatrixColorFilter);
        this.grayscalePaint = paint;
        this.learnedIds.addAll(set);
        // Without a fragment every setting keeps its default (false, 0, "000000", ""), and the
        // list is cleared below.
        if (wordListFragment != null) {
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            FragmentActivity activityContext = wordListFragment.requireActivity();
            AppDataAccess dataAccess2 = AppContainer.getDataAccess();
            FragmentActivity activityContext2 = wordListFragment.requireActivity();
            dataAccess2.getClass();
            // The stored locale is read and applied to the host activity before the other settings
            // and the hidden-text string are read.
            Locale locale = AppDataAccess.getLocale(activityContext2);
            dataAccess.getClass();
            AppDataAccess.applyLocale(activityContext, locale);
            this.host = wordListFragment;
            AppDataAccess dataAccess3 = AppContainer.getDataAccess();
            FragmentActivity activityContext3 = wordListFragment.requireActivity();
            dataAccess3.getClass();
            this.markupEnabled = AppDataAccess.isMarkupEnabled(activityContext3);
            AppDataAccess dataAccess4 = AppContainer.getDataAccess();
            FragmentActivity activityContext4 = wordListFragment.requireActivity();
            dataAccess4.getClass();
            this.reverseCards = AppDataAccess.isReverseCards(activityContext4);
            AppDataAccess dataAccess5 = AppContainer.getDataAccess();
            FragmentActivity activityContext5 = wordListFragment.requireActivity();
            dataAccess5.getClass();
            this.pinyinMode = AppDataAccess.getPinyinMode(activityContext5);
            if (!TextFormatter2.isSpeechInputSupported()) {
                TextFormatter2.isSpeechInputSupported();
            }
            AppDataAccess dataAccess6 = AppContainer.getDataAccess();
            FragmentActivity activityContext6 = wordListFragment.requireActivity();
            dataAccess6.getClass();
            this.showPinyin = AppDataAccess.isPinyinEnabled(activityContext6);
            // Accent and icon colours feed the button animations and the feedback played in
            // markLearned.
            this.accentColor = wordListFragment.requireActivity().getColor(2131099712);
            this.iconColor = wordListFragment.requireActivity().getColor(2131099747);
            this.levelColor1 = wordListFragment.requireActivity().getColor(2131099754);
            this.levelColor2 = wordListFragment.requireActivity().getColor(2131099756);
            this.levelColor3 = wordListFragment.requireActivity().getColor(2131099758);
            this.levelColor4 = wordListFragment.requireActivity().getColor(2131099759);
            this.levelColor5 = wordListFragment.requireActivity().getColor(2131099760);
            this.levelColor6 = wordListFragment.requireActivity().getColor(2131099761);
            wordListFragment.requireActivity().getColor(2131099763);
            wordListFragment.requireActivity().getColor(2131099766);
            this.normalTextColor = wordListFragment.requireActivity().getColor(2131099748);
            this.hiddenTextColor = wordListFragment.requireActivity().getColor(2131099750);
            // The card buttons' press feedback goes from the accent colour to the icon tint.
            this.animationFrom = this.accentColor;
            this.animationTo = this.iconColor;
            this.textColorHex = AppHelpers.getTextColorHex(wordListFragment.requireActivity());
            String string = wordListFragment.requireActivity().getString(2131711073);
            this.hiddenText = string;
            return;
        }
        // With no host the adapter has nothing to show, so getItemCount returns 0.
        arrayList.clear();
    }

    /**
     * A positive id is used as is. Otherwise the audio id's hash is used, and failing that, the
     * hash of the four parts joined. With id 0, no audio and parts "a","b","c","d", the key is
     * "abcd".hashCode(); a null part joins as "null".
     */
    public static int itemKey(ChineseSentenceState chineseSentenceState) {
        int id = chineseSentenceState.id;
        if (id > 0) {
            return id;
        }
        String sentenceId = chineseSentenceState.audio;
        if (sentenceId != null) {
            return sentenceId.hashCode();
        }
        return (chineseSentenceState.firstPart + chineseSentenceState.secondPart + chineseSentenceState.thirdPart + chineseSentenceState.fourthPart).hashCode();
    }

    /**
     * Shows a short message on the nearest BaseDictionaryActivity found by unwrapping the context.
     * If none is found, it falls back to a short Toast.
     */
    public static void showMessage(Context context, String str) {
        Context context2 = context;
        BaseDictionaryActivity baseDictionaryActivity;
        // Follows getBaseContext through nested ContextWrappers until it finds the activity or
        // reaches a context that is not a wrapper.
        while (true) {
            if (context2 instanceof BaseDictionaryActivity) {
                baseDictionaryActivity = (BaseDictionaryActivity) context2;
                break;
            }
            if (!(context2 instanceof ContextWrapper)) {
                baseDictionaryActivity = null;
                break;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
        }
        if (baseDictionaryActivity != null) {
            AppContainer.getDataAccess().getClass();
            // When the user has turned messages off, nothing at all is shown, not even the Toast.
            if (!AppDataAccess.areMessagesEnabled(baseDictionaryActivity)) {
                return;
            }
            // The alert stays up for 1500 ms.
            BaseDictionaryActivity.showAlert(baseDictionaryActivity, null, str, 1500L, false, false, null, false, 32);
            return;
        }
        Toast.makeText(context, str, 0).show();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder2, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) baseViewHolder2;
        ChineseSentenceState chineseSentenceState = this.items.get(i);
        FlashcardSelection flashcardSelection = (FlashcardSelection) baseViewHolder;
        TextView noteText = flashcardSelection.noteText;
        TextView pinyinText = flashcardSelection.pinyinText;
        View cardView = flashcardSelection.card;
        LottieAnimationView headphonesButton = flashcardSelection.headphonesButton;
        AnimationHelper.loadAnimation(this.iconColor, 0, headphonesButton, "animations/buttons/btn_headphones.json");
        LottieAnimationView splitButton = flashcardSelection.splitButton;
        AnimationHelper.loadAnimation(this.iconColor, 0, splitButton, "animations/buttons/btn_split.json");
        LottieAnimationView micButton = flashcardSelection.micButton;
        AnimationHelper.loadAnimation(this.iconColor, 0, micButton, "animations/buttons/btn_mic.json");
        LottieAnimationView warningButton = flashcardSelection.warningButton;
        AnimationHelper.loadAnimation(this.iconColor, 0, warningButton, "animations/buttons/btn_warning.json");
        // Each listener is built with this position and a second number that picks the action, so
        // one listener class serves several buttons.
        int b = flashcardSelection.bindingPosition();
        TextView secondaryText = flashcardSelection.secondaryText;
        TextView mainText = flashcardSelection.mainText;
        if (warningButton != null) {
            warningButton.setOnTouchListener(new SentenceTouchListener(b, 0, chineseSentenceState, flashcardSelection, this));
        }
        View contentView = flashcardSelection.content;
        if (contentView != null) {
            contentView.setOnClickListener(new CardClickListener(b, 0, chineseSentenceState, flashcardSelection, this));
        }
        if (cardView != null) {
            cardView.setOnClickListener(new CardClickListener(b, 1, chineseSentenceState, flashcardSelection, this));
        }
        if (micButton != null) {
            micButton.setOnTouchListener(new SentenceTouchListener(b, 1, chineseSentenceState, flashcardSelection, this));
        }
        if (splitButton != null) {
            splitButton.setOnTouchListener(new SentenceTouchListener(b, 2, chineseSentenceState, flashcardSelection, this));
        }
        if (headphonesButton != null) {
            headphonesButton.setOnTouchListener(new SentenceTouchListener(b, 3, chineseSentenceState, flashcardSelection, this));
        }
        if (mainText != null) {
            mainText.setOnClickListener(new FlashcardClickListener(b, 0, chineseSentenceState, flashcardSelection, this));
        }
        if (secondaryText != null) {
            secondaryText.setOnClickListener(new FlashcardClickListener(b, 1, chineseSentenceState, flashcardSelection, this));
        }
        // A view holds one click listener, so when pinyin is on, the later calls replace
        // mainText's action 0 with 5 and secondaryText's action 1 with 4.
        if (this.showPinyin) {
            if (mainText != null) {
                mainText.setOnLongClickListener(new CardLongClickListener(b, chineseSentenceState, flashcardSelection, this));
            }
            if (pinyinText != null) {
                pinyinText.setOnClickListener(new FlashcardClickListener(b, 2, chineseSentenceState, flashcardSelection, this));
            }
            if (noteText != null) {
                noteText.setOnClickListener(new FlashcardClickListener(b, 3, chineseSentenceState, flashcardSelection, this));
            }
            if (secondaryText != null) {
                secondaryText.setOnClickListener(new FlashcardClickListener(b, 4, chineseSentenceState, flashcardSelection, this));
            }
            if (mainText != null) {
                mainText.setOnClickListener(new FlashcardClickListener(b, 5, chineseSentenceState, flashcardSelection, this));
            }
        }
        TextView levelBadge = flashcardSelection.levelBadge;
        TextView secondaryLabel = flashcardSelection.secondaryLabel;
        Context context = mainText != null ? mainText.getContext() : null;
        // A pixel size read from resources gives the outline that clips the card's corners.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165340);
        cardView.setOutlineProvider(new RoundedOutlineProvider(dimensionPixelSize));
        cardView.setClipToOutline(true);
        // The front text joins the four parts; otherText joins the alt parts, which make up the
        // other side.
        String text = Strings.concat(chineseSentenceState.firstPart, chineseSentenceState.secondPart, chineseSentenceState.thirdPart, chineseSentenceState.fourthPart);
        String otherText = Strings.concat(chineseSentenceState.altFirstPart, chineseSentenceState.altSecondPart, chineseSentenceState.altThirdPart, chineseSentenceState.altFourthPart);
        // When both sides match after trimming, the secondary label and text are hidden (8 is
        // GONE, 0 is VISIBLE). For example, "你好" and "你好 " count as equal.
        boolean equalsNullable = Intrinsics.areEqual(StringUtils.trim(text).toString(), StringUtils.trim(otherText).toString());
        boolean reversed = this.reverseCards;
        TextView mainLabel = flashcardSelection.mainLabel;
        WordEntry2 cardAnswer = this.answer;
        String colorHex = this.textColorHex;
        // When reversed, the labels swap, the secondary text shows the front with the answer's
        // simplified term highlighted, and the main text shows the other side. When not reversed,
        // the secondary text shows the other side with the traditional term highlighted.
        if (reversed) {
            if (mainLabel != null) {
                mainLabel.setText(2131711595);
            }
            if (secondaryLabel != null) {
                secondaryLabel.setText(2131710596);
            }
            if (cardAnswer != null) {
                if (secondaryText != null) {
                    String frontTerm = cardAnswer.simplified;
                    // Mode 63 is Html.FROM_HTML_MODE_COMPACT.
                    Spanned spanned = Html.fromHtml(PinyinConverter.highlight(text, frontTerm, colorHex), 63);
                    secondaryText.setText(spanned);
                }
            } else if (secondaryText != null) {
                secondaryText.setText(text);
            }
            // the main text shows the back side when the cards are reversed
            text = otherText;
        } else {
            if (mainLabel != null) {
                mainLabel.setText(2131710596);
            }
            if (secondaryLabel != null) {
                secondaryLabel.setText(2131711595);
            }
            if (cardAnswer != null) {
                if (secondaryText != null) {
                    String backTerm = cardAnswer.traditional;
                    Spanned spanned = Html.fromHtml(PinyinConverter.highlight(otherText, backTerm, colorHex), 63);
                    secondaryText.setText(spanned);
                }
            } else if (secondaryText != null) {
                secondaryText.setText(otherText);
            }
        }
        if (secondaryLabel != null) {
            secondaryLabel.setVisibility(!equalsNullable ? 0 : 8);
        }
        if (secondaryText != null) {
            secondaryText.setVisibility(!equalsNullable ? 0 : 8);
        }
        if (this.markupEnabled) {
            if (mainText != null) {
                // The sentence's keyword is highlighted like the card terms above. When there is
                // no markup, the plain text is still parsed as HTML.
                String markup = PinyinConverter.highlight(text, hiddenWord(chineseSentenceState), colorHex);
                Spanned spanned = Html.fromHtml(markup != null ? markup : text, 63);
                mainText.setText(spanned);
            }
        } else if (mainText != null) {
            mainText.setText(text);
        }
        if (pinyinText != null) {
            int mode = this.pinyinMode;
            // The pinyin text is built from the whole sentence in the chosen pinyinMode.
            pinyinText.setText(TextFormatter2.formatSentencePinyin(chineseSentenceState, mode));
        }
        if (noteText != null) {
            noteText.setText(chineseSentenceState.translation);
        }
        // This first choice of mic visibility can be overridden by the level check and the
        // practice-mode check below.
        if (!TextFormatter2.isSpeechInputSupported() || DictionaryApplication.appVersion == 13) {
            if (micButton != null) {
                micButton.setVisibility(8);
            }
        } else if (micButton != null) {
            micButton.setVisibility(0);
        }
        // Hiding replaces the text and greys it. Showing only resets the colour, since the real
        // pinyin and translation were set just above.
        if (this.showTranslation) {
            String str3 = this.hiddenText;
            if (pinyinText != null) {
                pinyinText.setText(str3);
            }
            if (noteText != null) {
                noteText.setText(str3);
            }
            if (noteText != null) {
                noteText.setTextColor(this.hiddenTextColor);
            }
            if (pinyinText != null) {
                pinyinText.setTextColor(this.hiddenTextColor);
            }
        } else {
            int i3 = this.normalTextColor;
            if (noteText != null) {
                noteText.setTextColor(i3);
            }
            if (pinyinText != null) {
                pinyinText.setTextColor(i3);
            }
        }
        int level = chineseSentenceState.level;
        // The badge is hidden only when the level equals DictionaryApplication.appVersion and
        // there is no answer. Otherwise it shows the level's label and colour, and the mic stays
        // visible only when the level equals appVersion.
        if (level == DictionaryApplication.appVersion && cardAnswer == null) {
            if (levelBadge != null) {
                levelBadge.setVisibility(8);
            }
            if (micButton != null) {
                micButton.setVisibility(0);
            }
        } else {
            if (levelBadge != null) {
                levelBadge.setVisibility(0);
            }
            if (level == DictionaryApplication.appVersion) {
                if (micButton != null) {
                    micButton.setVisibility(0);
                }
            } else if (micButton != null) {
                micButton.setVisibility(8);
            }
            if (levelBadge != null) {
                levelBadge.setText(levelBadge.getContext().getString(TextFormatter2.getLevelLabelRes(level)));
            }
            if (levelBadge != null) {
                Context badgeContext = levelBadge.getContext();
                levelBadge.setBackgroundColor(AppHelpers.getLevelColor(badgeContext, level));
            }
        }
        // Practice mode hides the mic whatever was decided above.
        if (this.practiceMode && micButton != null) {
            micButton.setVisibility(8);
        }
        // Binding never animates, so a recycled row picks up this sentence's locked state at full
        // scale.
        applyCardState(flashcardSelection, chineseSentenceState, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The new holder keeps a reference to this adapter.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493031, viewGroup, false);
        return new FlashcardSelection(Objects.requireNonNull(inflate), this);
    }

    @Override
    public final void onItemClick(View view, int position) {
    }

    /**
     * Any running card animation is cancelled first, so an old pulse cannot overwrite the new
     * state. Outside practice mode everything is shown fully opaque. In practice mode a locked
     * card is greyed and faded.
     */
    public final void applyCardState(FlashcardSelection flashcardSelection, ChineseSentenceState chineseSentenceState, boolean animate) {
        boolean locked = isLocked(chineseSentenceState);
        View cardView = flashcardSelection.card;
        View warningButton = flashcardSelection.warningButton;
        View splitButton = flashcardSelection.splitButton;
        View micButton = flashcardSelection.micButton;
        View headphonesButton = flashcardSelection.headphonesButton;
        View contentView = flashcardSelection.content;
        ViewPropertyAnimator animate2 = cardView != null ? cardView.animate() : null;
        if (animate2 != null) {
            animate2.cancel();
        }
        // Scale always resets to 1. Only an unlocked card with animate set then shrinks to 0.92
        // over 175 ms, and the end action is handed the holder.
        if (!animate || locked) {
            if (cardView != null) {
                cardView.setScaleX(1.0f);
            }
            if (cardView != null) {
                cardView.setScaleY(1.0f);
            }
        } else {
            if (cardView != null) {
                cardView.setScaleX(1.0f);
            }
            if (cardView != null) {
                cardView.setScaleY(1.0f);
            }
            ViewPropertyAnimator animate3 = cardView != null ? cardView.animate() : null;
            ViewPropertyAnimator scaleX = animate3 != null ? animate3.scaleX(0.92f) : null;
            ViewPropertyAnimator scaleY = scaleX != null ? scaleX.scaleY(0.92f) : null;
            ViewPropertyAnimator duration = scaleY != null ? scaleY.setDuration(175L) : null;
            ViewPropertyAnimator withEndAction = duration != null ? duration.withEndAction(new IndexedRunnable(29, flashcardSelection)) : null;
            if (withEndAction != null) {
                withEndAction.start();
            }
        }
        View overlay = flashcardSelection.overlay;
        if (!this.practiceMode) {
            if (overlay != null) {
                overlay.setVisibility(8);
            }
            if (contentView != null) {
                contentView.setAlpha(1.0f);
            }
            if (contentView != null) {
                // Layer type 0 is LAYER_TYPE_NONE, which drops any grey layer left from an earlier
                // lock.
                contentView.setLayerType(0, null);
            }
            if (headphonesButton != null) {
                headphonesButton.setAlpha(1.0f);
            }
            if (micButton != null) {
                micButton.setAlpha(1.0f);
            }
            if (splitButton != null) {
                splitButton.setAlpha(1.0f);
            }
            if (warningButton == null) {
                return;
            }
            warningButton.setAlpha(1.0f);
            return;
        }
        if (overlay != null) {
            overlay.setVisibility(8);
        }
        if (contentView != null) {
            // A locked card's content is drawn at 62% opacity.
            contentView.setAlpha(locked ? 0.62f : 1.0f);
        }
        if (locked) {
            if (contentView != null) {
                // Layer type 2 is LAYER_TYPE_HARDWARE; drawing the layer with grayscalePaint greys
                // the whole content.
                contentView.setLayerType(2, this.grayscalePaint);
            }
        } else if (contentView != null) {
            contentView.setLayerType(0, null);
        }
        // Locked buttons drop to 35% opacity, unlocked ones to full.
        float f = locked ? 0.35f : 1.0f;
        if (headphonesButton != null) {
            headphonesButton.setAlpha(f);
        }
        if (micButton != null) {
            micButton.setAlpha(f);
        }
        if (splitButton != null) {
            splitButton.setAlpha(f);
        }
        if (warningButton == null) {
            return;
        }
        warningButton.setAlpha(f);
    }

    /**
     * Returns false, doing nothing, when the card is not locked, which includes any card outside
     * practice mode. Otherwise it unlocks the card and returns true.
     */
    public final boolean markLearned(FlashcardSelection flashcardSelection, ChineseSentenceState chineseSentenceState, View view) {
        if (!isLocked(chineseSentenceState)) {
            return false;
        }
        int key = itemKey(chineseSentenceState);
        // The key is added before applyCardState runs below, so the card is then unlocked and its
        // pulse animation plays.
        this.learnedIds.add(key);
        Fragment fragment2 = this.host;
        if (fragment2 != null) {
            FragmentActivity hostActivity = fragment2.getActivity();
            VocabularyView vocabularyView = hostActivity instanceof VocabularyView ? (VocabularyView) hostActivity : null;
            // The gate is advanced only when the host activity is a VocabularyView whose gate is
            // on, not completed and lists this key.
            if (vocabularyView != null && vocabularyView.gateEnabled && !vocabularyView.gateCompleted && vocabularyView.requiredSentenceIds.contains(key)) {
                vocabularyView.reviewedSentenceIds.add(key);
                vocabularyView.unlockGate();
            }
        }
        Context context = flashcardSelection.itemView.getContext();
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isVibrationEnabled(context)) {
            Object systemService = context.getSystemService("vibrator");
            Vibrator vibrator = (Vibrator) systemService;
            if (vibrator.hasVibrator()) {
                // Timings 0, 50, 100, 50 ms with amplitudes 0, 255, 0, 255 give two full-strength
                // 50 ms pulses 100 ms apart; -1 means no repeat.
                vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 50L, 100L, 50L}, new int[]{0, 255, 0, 255}, -1));
            }
        }
        applyCardState(flashcardSelection, chineseSentenceState, true);
        // The headphones button animates from the accent colour to the icon tint as audio starts.
        AnimationHelper.animate(flashcardSelection.headphonesButton, this.accentColor, this.iconColor, 0.0f, 56);
        playAudio(view, chineseSentenceState);
        return true;
    }

    /**
     * Outside practice mode nothing is locked; in practice mode a card stays locked until its key
     * is in learnedIds.
     */
    public final boolean isLocked(ChineseSentenceState chineseSentenceState) {
        if (!this.practiceMode) {
            return false;
        }
        Integer key = itemKey(chineseSentenceState);
        return !this.learnedIds.contains(key);
    }

    /**
     * Audio is chosen in this order. While the music volume is muted, only the audio warning
     * is shown, or nothing if no BaseDictionaryActivity is found. Otherwise recorded sentence
     * audio plays if present. Failing that, the front text is spoken by text-to-speech, which does
     * nothing without a host fragment.
     */
    public final void playAudio(View view, ChineseSentenceState chineseSentenceState) {
        AudioPlayer sentenceAudio = AppUtils4.getAudioPlayer();
        Context context = view.getContext();
        sentenceAudio.getClass();
        // While audio is unavailable, only the warning path runs and nothing plays.
        if (AudioPlayer.isAudioUnavailable(context)) {
            Context context2 = view.getContext();
            BaseDictionaryActivity baseDictionaryActivity = null;
            while (true) {
                if (context2 instanceof BaseDictionaryActivity) {
                    baseDictionaryActivity = (BaseDictionaryActivity) context2;
                    break;
                }
                if (!(context2 instanceof ContextWrapper)) {
                    break;
                }
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            if (baseDictionaryActivity != null) {
                AppUtils3.showAudioWarningIfNeeded(baseDictionaryActivity);
            }
            return;
        }
        AudioPlayer sentenceAudio2 = AppUtils4.getAudioPlayer();
        Context context3 = view.getContext();
        String sentenceId = chineseSentenceState.audio;
        sentenceAudio2.getClass();
        // Recorded audio plays and an analytics event records the sentence id with tts set to
        // false.
        if (AudioPlayer.hasAudio(context3, sentenceId)) {
            AnalyticsLogger eventTracker = StudyHelpers.getAnalyticsLogger();
            Context context4 = view.getContext();
            Pair2[] params = new Pair2[2];
            params[0] = new Pair2("sentence_id", sentenceId);
            params[1] = new Pair2("tts", Boolean.FALSE);
            Map map = MapUtils.mapOf(params);
            eventTracker.getClass();
            AnalyticsLogger.logEvent(context4, "sentence_audio_play", map);
            AudioPlayer sentenceAudio3 = AppUtils4.getAudioPlayer();
            Context context5 = view.getContext();
            AudioPlayer.play(sentenceAudio3, context5, sentenceId);
            return;
        }
        Fragment fragment2 = this.host;
        if (fragment2 != null) {
            String text = Strings.concat(chineseSentenceState.firstPart, chineseSentenceState.secondPart, chineseSentenceState.thirdPart, chineseSentenceState.fourthPart);
            Activity activity = fragment2.getActivity();
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            Context hostContext = fragment2.requireContext();
            dataAccess.getClass();
            float speechRate = AppDataAccess.getSpeechRate(hostContext);
            // An existing shared engine is reused, with the current speech rate set first.
            TextToSpeech textToSpeech = TtsHolder.tts;
            if (textToSpeech != null) {
                textToSpeech.setSpeechRate(speechRate);
                Bundle bundle = new Bundle();
                // Stream 3 is AudioManager.STREAM_MUSIC; queue mode 0 is QUEUE_FLUSH, which drops
                // anything still being spoken.
                bundle.putInt("streamType", 3);
                TextToSpeech textToSpeech2 = TtsHolder.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.speak(text, 0, bundle, null);
                    return;
                }
            }
            // With no engine yet, a new one is created with a listener given the activity, the
            // rate and the text, and the activity's volume keys are tied to the music stream.
            if (activity != null) {
                AppContainer.getDataAccess().getClass();
                float activitySpeechRate = AppDataAccess.getSpeechRate(activity);
                TtsHolder.tts = new TextToSpeech(activity, new TtsInitListener(activity, activitySpeechRate, text));
                activity.setVolumeControlStream(3);
            }
        }
    }

    // The card's touch and click listeners ask by these names.
    /** A tap on a locked card marks it learned instead of acting. */
    public final boolean isPendingLearning(ChineseSentenceState chineseSentenceState) {
        return isLocked(chineseSentenceState);
    }

    /** The card buttons act only while the list is shown in its fragment. */
    public final boolean canInteract() {
        return this.host != null && this.host.isAdded();
    }

    /** An unlocked card is being reviewed: a click copies its text. */
    public final boolean isReviewing() {
        return this.host != null;
    }

    /**
     * Uses the same order of choices as playAudio.
     */
    public final void speakSentence(View view, ChineseSentenceState chineseSentenceState) {
        playAudio(view, chineseSentenceState);
    }
}
