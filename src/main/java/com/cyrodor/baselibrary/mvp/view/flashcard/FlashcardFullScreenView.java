/*
 * Runs a full-screen flashcard screen that shows one word at a time, with its headword, pinyin, a
 * picture, an example sentence, next/previous arrows, a details toggle and optional auto-play. The
 * deck comes from the intent: readIntentExtras fills deckId, deckIds, fromPictureList and
 * forceUnlock, and loadCard then resolves the word for cardIndex, builds a CardImage and fills
 * every view. applyBackground colours the card from that picture or from accent colours. Moving
 * between cards runs showNextCard or showPreviousCard, then fadeOutCard, then DelayedAction steps
 * posted on one main-thread handler, with isAnimating and the pending* fields as the shared state
 * that cancelPendingCallbacks and scheduleTransition reset. onCreate assigns binding before it
 * calls super.onCreate, and the overridden setup hooks below all dereference binding.
 */
package com.cyrodor.baselibrary.mvp.view.flashcard;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.core.math.MathUtils;
import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import unnamed.AnimationHelper;
import unnamed.AnimationsProvider;
import unnamed.AppUtils;
import unnamed.CursorReaders;
import unnamed.BaseDictionaryActivity;
import unnamed.WordEntry2;
import unnamed.ChineseSentenceState;
import unnamed.CollectionUtils;
import unnamed.CountLatchHelper;
import unnamed.CoreUtils;
import unnamed.HskDatabaseHelper;
import unnamed.DelayedAction;
import unnamed.DisabledFlagLayout;
import unnamed.TextFormatter2;
import unnamed.WordLookup;
import unnamed.CrashReportTransformer;
import unnamed.FeatureFlagsProvider;
import unnamed.FlashcardTouchListener;
import unnamed.GlideUtils;
import unnamed.HomeBinding;
import unnamed.Lesson;
import unnamed.CardImage;
import unnamed.MultiTask;
import unnamed.SentenceRepositoryProvider;
import unnamed.TaskDispatcher2;
import unnamed.Strings;
import unnamed.StringUtils;
import unnamed.StudyHelpers;
import unnamed.TutorialConfig;
import unnamed.AccountPurchasePresenter;
import unnamed.FlashcardData;
import unnamed.ViewActionCoroutine;
import unnamed.ViewClickAction;
import unnamed.ViewFinder;
import unnamed.ViewShortcutClickListener;
import unnamed.ViewUtils;
import androidx.core.view.GestureDetectorCompat;

/**
 * Many fields used here are inherited rather than declared in this class: itemCount,
 * isTraditional, currentMode, isExpanded, courseTask, accentColor2, tertiaryColor and
 * transitionDelayMs. Note that itemCount holds a colour, assigned in initThemeColors and used as
 * the tint for every button animation.
 */
public final class FlashcardFullScreenView extends BaseDictionaryActivity {

    /**
     * Passed as the int argument of the AnimationsProvider calls, and as the zero translation
     * target in hideDetails.
     */
    public static final int ZERO = 0;

    /**
     * Zero-based position in the deck. loadCard clamps it and writes the clamped value back. The
     * next/previous methods wrap it at 0 and cardCount - 1.
     */
    public int cardIndex;
    /**
     * Set only from deckIds.length in readIntentExtras. The arrows, navigation and auto-play all
     * need it to be greater than 1.
     */
    public int cardCount;
    /**
     * When true, loadCard shows the "n/total" counter, and with no deckIds it treats cardIndex + 1
     * as the word id.
     */
    public boolean fromPictureList;
    /**
     * Main-looper handler that every delayed card step and the auto-play runnable are posted to.
     * Only the runnables kept in the pending* fields can be removed by cancelPendingCallbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedAction pendingStep;
    /**
     * Read from the "id" extra. It is used as the word id directly only when deckIds is empty,
     * fromPictureList is false and the value is positive.
     */
    public int deckId;
    /**
     * The colour applied last, used as the start colour of the next background animation and as
     * the status bar colour. updateStatusBarColors treats 0 as "not set yet".
     */
    public int backgroundColor;
    /**
     * Built by loadCard for the word on screen and cleared in onDestroy. Most readers unbox its
     * unlocked flag, so they expect loadCard to have run.
     */
    public CardImage currentCard;
    /**
     * Stays -1 unless the intent carries KEY_FLASHCARD_DECK_POSITION.
     */
    public int deckPosition = -1;
    /**
     * An empty array means single-word mode. A non-empty one makes readIntentExtras set
     * fromPictureList to true and cardCount to its length.
     */
    public int[] deckIds = new int[0];
    /**
     * Passed to FlashcardData.buildFlashcard. Set from the KEY_FORCE_UNLOCK extra, or from the
     * admin flags in readIntentExtras.
     */
    public boolean forceUnlock;
    /**
     * Guard that makes readIntentExtras run its body only once.
     */
    public boolean extrasRead;
    /**
     * Set to true by showNextCard, showPreviousCard and scheduleTransition. While it is true,
     * navigation, detail toggling and canShowNavigation all refuse to act.
     */
    public boolean isAnimating;

    /**
     * Typed view holder that onCreate builds from the inflated layout.
     */
    public HomeBinding binding;

    public CardView cardView;
    public ImageView imageView;
    public TextView headwordView;
    public TextView hintView;
    public TextView pinyinView;
    public TextView translationView;
    public TextView meaningView;
    /**
     * Receives every touch event through dispatchTouchEvent. Nulled in onDestroy so that later
     * events skip it.
     */
    public GestureDetectorCompat gestureHelper;

    public boolean showCounter;

    /**
     * Delayed actions are kept here so that cancelPendingCallbacks can remove them from the
     * handler before new ones are queued.
     */
    public DelayedAction pendingReveal;
    public DelayedAction pendingHide;
    public DelayedAction pendingSwap;

    /** Next and previous wrap around the deck's ends; course mode turns this off. */
    public boolean loopMode = true;
    /** Course mode steps through the deck by itself, one card every autoPlayDelay ms. */
    public boolean autoPlay;
    /**
     * Milliseconds between two auto-play steps, measured from each reschedule in startAutoPlay.
     */
    public long autoPlayDelay = 3000L;
    /**
     * A single Runnable instance, so the removeCallbacks call in startAutoPlay matches the copy
     * that is already posted.
     */
    public final Runnable autoPlayStep = this::playNextCard;

    /**
     * An already opaque, visible view is left alone. A running animation is cancelled first, and
     * the alpha is reset to 0 only for a hidden view, so a visible view that is half faded goes on
     * from its current alpha. For example, a visible view at alpha 0.4 animates from 0.4 to 1 over
     * 250 ms.
     */
    public static void fadeIn(View v) {
        if (v == null) return;
        if (v.getVisibility() == View.VISIBLE && v.getAlpha() >= 1f) return;
        v.animate().cancel();
        if (v.getVisibility() != View.VISIBLE) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
        }
        v.animate().alpha(1f).setDuration(250).start();
    }

    /**
     * A view that is already hidden or fully transparent is set INVISIBLE at alpha 1 straight
     * away. Otherwise it animates to 0 over 250 ms and becomes INVISIBLE when the animation ends.
     * INVISIBLE, unlike GONE, keeps its space in the layout.
     */
    public static void fadeOut(View v) {
        if (v == null) return;
        v.animate().cancel();
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() <= 0f) {
            v.setAlpha(1f);
            v.setVisibility(View.INVISIBLE);
            return;
        }
        v.animate()
                .alpha(0f)
                .setDuration(250)
                .withEndAction(() -> v.setVisibility(View.INVISIBLE))
                .start();
    }

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    @Override
    public final void setDialogVisible(boolean visible, boolean animated) {
        if (visible) {
            updateLikeButton();
        }
        super.setDialogVisible(visible, false);
    }

    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        this.backgroundColor = getColor(2131099748);
        clickGuardEnabled = FeatureFlagsProvider.getInstance().isHanziColorEnabled(this);
        isTraditional = FeatureFlagsProvider.getInstance().isTraditionalHanziGamesOn(this);
        currentMode = FeatureFlagsProvider.getInstance().getPinyinMode(this);
        itemCount = getColor(2131099841);
        readIntentExtras();
        GestureDetectorCompat gh = new GestureDetectorCompat(this, new CountLatchHelper(this));
        this.gestureHelper = gh;
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ViewUtils viewUtils = ViewUtils.instance;
        ViewUtils.applyStatusBarInset(binding.buttonLeft, true);
        ViewUtils.applyStatusBarInset((LottieAnimationView) binding.imageToggleDetail, false);
        ViewUtils.applyNavigationBarInset(binding.rootLayout);
        ViewUtils.applyNavigationBarInset((AppCompatTextView) binding.tvSentence);
        viewUtils.applyNavigationBarMargin((LinearLayout) binding.bottomPanel, true);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) return false;
        ViewActionCoroutine coroutine = new ViewActionCoroutine(this, null, 9);
        CoreUtils.launch(activityScope, null, null, coroutine, 3);
        return true;
    }

    /**
     * Has to match updateNavigationVisibility, plus the arrows' current visibility and the
     * animation state. For example, with deckIds empty and fromPictureList false, it is false
     * whatever cardCount holds.
     */
    public final boolean canShowNavigation() {
        return canTriggerClick()
                && !isAnimating
                && (deckIds.length != 0 || fromPictureList)
                && cardCount > 1
                && binding.imagePrevious.getVisibility() == View.VISIBLE
                && binding.imageNext.getVisibility() == View.VISIBLE;
    }

    /**
     * With no current card the word id is null. The like animation is tinted tertiaryColor when
     * isWordStarred reports the word, and itemCount otherwise.
     */
    public final void updateLikeButton() {
        WordEntry2 target = (currentCard != null) ? currentCard.answer : null;
        Integer wordNum = (target != null) ? target.id : null;
        boolean isFav = FeatureFlagsProvider.getInstance().isWordStarred(this, wordNum);
        AnimationHelper.loadAnimation(isFav ? tertiaryColor : itemCount, 0, (LottieAnimationView) binding.like, "animations/buttons/btn_like.json");
    }

    /**
     * After removing the runnables it nulls all four fields, so a second call removes nothing and
     * finds no old runnables.
     */
    public final void cancelPendingCallbacks() {
        if (pendingStep != null) handler.removeCallbacks(pendingStep);
        if (pendingReveal != null) handler.removeCallbacks(pendingReveal);
        if (pendingHide != null) handler.removeCallbacks(pendingHide);
        if (pendingSwap != null) handler.removeCallbacks(pendingSwap);

        pendingSwap = pendingHide = pendingReveal = pendingStep = null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        GestureDetectorCompat gh = gestureHelper;
        if (gh != null) gh.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();

        CardView card = (CardView) findViewById(2131297879);
        cardView = card;

        TextView headword = (TextView) findViewById(2131297592);
        headwordView = headword;

        hintView = (TextView) findViewById(2131297593);
        pinyinView = (TextView) findViewById(2131297590);
        imageView = (ImageView) findViewById(2131297327);
        meaningView = (TextView) findViewById(2131297589);
        translationView = (TextView) findViewById(2131297588);

        View flipRow = findViewById(2131297267);
        flipRow.setVisibility(View.GONE);

        binding.buttonLeft.setColorFilter(itemCount);

        TextView headwordText = headwordView;
        // requireNonNull throws if the headword or hint view is missing from the layout.
        applyTypefaces(new TextView[]{Objects.requireNonNull(headwordText)}, AppUtils.fontRegular);

        TextView translationText = hintView;
        applyTypefaces(new TextView[]{Objects.requireNonNull(translationText)}, AppUtils.fontMedium);

        TextView meaning = binding.counter;
        applyTypeface(meaning, AppUtils.fontRegular);

        CardView cardRoot = cardView;
        if (cardRoot != null) {
            cardRoot.setVisibility(View.INVISIBLE);
        }

        TextView titleText = headwordView;
        if (titleText != null) {
            titleText.setPadding(0, 0, 0, getResources().getDimensionPixelSize(2131165358));
        }

        ((RelativeLayout) binding.cardContainer).setLayoutTransition(null);
        ((LinearLayout) binding.bottomPanel).setLayoutTransition(null);

        View panelVertical = findViewById(2131297032);
        ViewGroup vgVertical = (panelVertical instanceof ViewGroup) ? (ViewGroup) panelVertical : null;
        if (vgVertical != null) vgVertical.setLayoutTransition(null);

        View panelSpace = findViewById(2131297880);
        ViewGroup vgSpace = (panelSpace instanceof ViewGroup) ? (ViewGroup) panelSpace : null;
        if (vgSpace != null) vgSpace.setLayoutTransition(null);

        View buttons = cardView;
        ViewParent parent = (buttons != null) ? buttons.getParent() : null;
        ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (parentGroup != null) parentGroup.setLayoutTransition(null);

        // Posted on a new main-thread handler and never stored in a pending field, so
        // cancelPendingCallbacks cannot remove it.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 1), 1000L);
    }

    /**
     * Pending steps are cancelled first so an older swap or reveal cannot run in the middle of
     * this fade. All seven views fade over 250 ms, and the swap is posted at the same 250 ms, so
     * it runs as the fades end.
     */
    public final void fadeOutCard() {
        cancelPendingCallbacks();
        fadeOut(meaningView);
        fadeOut(translationView);
        fadeOut(pinyinView);
        fadeOut(headwordView);
        fadeOut((AppCompatTextView) binding.tvSentence);
        fadeOut(imageView);
        fadeOut(hintView);
        DelayedAction swap = new DelayedAction(this, 3);
        pendingSwap = swap;
        handler.postDelayed(swap, 250L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        canNavigate = FeatureFlagsProvider.getInstance().isProVersionPurchased(this);
        AccountPurchasePresenter tutorial = new DisabledFlagLayout(this);
        tutorial.enabled = true;
        tutorial.screenName = TutorialConfig.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_JUEGOS";
        presenter = tutorial;
        logTag = "FlashcardFullScreenView";
        initLifecycle();
        View inflate = getLayoutInflater().inflate(2131492943, (ViewGroup) null, false);
        RelativeLayout root = (RelativeLayout) inflate;
        int i = 2131296730;
        ImageView buttonLeft = (ImageView) ViewFinder.findChildViewById(inflate, 2131296730);
        if (buttonLeft != null) {
            i = 2131296771;
            LottieAnimationView like = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296771);
            if (like != null) {
                i = 2131296830;
                LottieAnimationView volume = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296830);
                if (volume != null) {
                    i = 2131296842;
                    LottieAnimationView next = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296842);
                    if (next != null) {
                        i = 2131296847;
                        LottieAnimationView previous = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296847);
                        if (previous != null) {
                            i = 2131296860;
                            LottieAnimationView flip = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296860);
                            if (flip != null) {
                                i = 2131296885;
                                LottieAnimationView card = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296885);
                                if (card != null) {
                                    i = 2131297032;
                                    LinearLayout panelVertical = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297032);
                                    if (panelVertical != null) {
                                        i = 2131297149;
                                        LinearLayout panelContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297149);
                                        if (panelContainer != null) {
                                            i = 2131297486;
                                            AppCompatTextView counter = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297486);
                                            if (counter != null) {
                                                i = 2131297591;
                                                AppCompatTextView sentence = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297591);
                                                if (sentence != null) {
                                                    this.binding = new HomeBinding(root, root, buttonLeft, like, volume, next, previous, flip, card, panelVertical, panelContainer, counter, sentence);
                                                    setContentView(root);
                                                    super.onCreate(savedInstanceState);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. The message carries the
        // resource name of the id left in i.
        String qualifiedName = "Missing required view with ID: ";
        String resourceName = inflate.getResources().getResourceName(i);
        CrashReportTransformer.throwNullPointer(qualifiedName.concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        cancelPendingCallbacks();
        ImageView image = this.imageView;
        if (image != null) {
            GlideUtils.clearView(image);
            image.setImageDrawable(null);
        }
        this.currentCard = null;
        this.gestureHelper = null;
        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The like button is refreshed on restart unless the screen is recreated for another user.
        if (!canResumeContent()) return;
        updateLikeButton();
    }

    @Override
    public final void bindClickListeners() {
        binding.imagePrevious.setOnTouchListener(new FlashcardTouchListener(this, 4));
        binding.imageNext.setOnTouchListener(new FlashcardTouchListener(this, 5));
        View image = this.imageView;
        if (image != null) {
            image.setOnClickListener(new ViewClickAction(this, 0));
        }
        binding.extLlVolume.setOnTouchListener(new FlashcardTouchListener(this, 0));
        binding.imageToggleFlashcard.setOnTouchListener(new FlashcardTouchListener(this, 1));

        binding.like.setOnTouchListener(new FlashcardTouchListener(this, 2));

        binding.buttonLeft.setOnClickListener(new ViewClickAction(this, 1));
        binding.imageToggleDetail.setOnTouchListener(new FlashcardTouchListener(this, 3));
        View meaning = this.meaningView;
        if (meaning != null) {
            meaning.setOnClickListener(new ViewClickAction(this, 2));
        }
        View translation = this.translationView;
        if (translation != null) {
            translation.setOnClickListener(new ViewClickAction(this, 3));
        }
        binding.tvSentence.setOnClickListener(new ViewClickAction(this, 4));
        View pinyin = this.hintView;
        if (pinyin != null) {
            pinyin.setOnClickListener(new ViewShortcutClickListener(1));
        }
    }

    /**
     * Arrows need a known deck, whether from deckIds or a picture list, and at least two cards.
     * They are hidden with INVISIBLE, which also makes canShowNavigation return false.
     */
    public final void updateNavigationVisibility() {
        boolean canShow = (deckIds.length != 0 || fromPictureList) && cardCount > 1;
        int visibility = canShow ? View.VISIBLE : View.INVISIBLE;
        binding.imageNext.setVisibility(visibility);
        binding.imagePrevious.setVisibility(visibility);
    }

    public final boolean isInteractive() {
        return canTriggerClick() && !isAnimating;
    }

    /**
     * Resolves the word in one of three ways. With deckIds set, cardIndex is clamped and
     * deckIds[idx] is the word id. With no deckIds and either fromPictureList or deckId <= 0,
     * cardIndex + 1 is the id, clamped only for a picture list with cardCount > 0. Otherwise
     * deckId is the id. For example, deckIds {12, 40, 7} with cardIndex 5 loads word 7 and stores
     * cardIndex 2. It returns false only after a failed lookup on the paths without deckIds, which
     * show a toast and close the screen.
     */
    public final boolean loadCard() {
        int safeIndex;
        WordEntry2 answer;
        if (this.deckIds.length == 0) {
            if (fromPictureList || this.deckId <= 0) {
                int raw = this.cardIndex;
                safeIndex = fromPictureList && this.cardCount > 0 ? MathUtils.clamp(raw, 0, this.cardCount - 1) : raw;
                answer = WordLookup.findWord(this, safeIndex + 1, false);
            } else {
                answer = WordLookup.findWord(this, this.deckId, false);
                safeIndex = this.cardIndex;
            }
            if (answer == null) {
                Toast.makeText(this, getString(2131692173), Toast.LENGTH_SHORT).show();
                closeScreen();
                return false;
            }
        } else {
            safeIndex = this.deckIds.length - 1;
            int idx = MathUtils.clamp(this.cardIndex, 0, safeIndex);
            answer = WordLookup.findWord(this, this.deckIds[idx], false);
            safeIndex = idx;
        }
        // The clamped index is stored, so the next or previous arithmetic starts from the card
        // that is actually shown.
        this.cardIndex = safeIndex;
        CardImage card = FlashcardData.buildFlashcard(this, getResources(), answer, this.forceUnlock);
        this.currentCard = card;
        WordEntry2 answer2 = (card != null) ? card.answer : null;
        // The map is built with singletonMap, which accepts the null value that a missing word
        // yields.
        Map<String, String> eventPayload = Collections.singletonMap("flashcard_word_id", (answer2 != null) ? answer2.simplified : null);
        StudyHelpers.getAnalyticsLogger().logEvent(this, "flashcard_view", eventPayload);
        CardImage currentData = this.currentCard;
        if (currentData != null) {
            // The counter is one-based. For example, cardIndex 0 of 3 shows "1/3".
            if (!this.fromPictureList) {
                binding.counter.setVisibility(View.GONE);
            } else {
                TextView counter = binding.counter;
                int idx = this.cardIndex;
                int total = this.cardCount;
                int one = idx + 1;
                counter.setText(String.valueOf(one) + "/" + total);
                binding.counter.setVisibility(View.VISIBLE);
            }

            // Locked cards dim the like, volume and flip buttons to half alpha and fade out the
            // detail toggle. Unlocked cards restore full alpha and fade the toggle in.
            if (currentData.unlocked) {
                binding.like.setAlpha(1.0f);
                binding.extLlVolume.setAlpha(1.0f);
                binding.imageToggleFlashcard.setAlpha(1.0f);
                fadeIn((LottieAnimationView) binding.imageToggleDetail);
            } else {
                binding.like.setAlpha(0.5f);
                binding.extLlVolume.setAlpha(0.5f);
                binding.imageToggleFlashcard.setAlpha(0.5f);
                fadeOut((LottieAnimationView) binding.imageToggleDetail);
            }
        }

        CardImage gameItem = this.currentCard;
        if (gameItem != null) {
            WordEntry2 wordData = gameItem.answer;
            if (wordData != null) {
                String word = wordData.simplified;
                if (word != null && this.headwordView != null) {
                    this.headwordView.setText(word);
                }
            }
        }
        // For unlocked cards the hint is hidden, and both the translation and meaning views get
        // the headword in the script chosen by isTraditional, with null turned into an empty
        // string. Locked cards clear the translation instead.
        if ((this.currentCard != null ? this.currentCard.unlocked : null).booleanValue()) {
            TextView extraInfo = this.hintView;
            if (extraInfo != null) extraInfo.setVisibility(View.INVISIBLE);

            TextView englishTextView = this.translationView;
            if (englishTextView != null) {
                String english;
                CardImage card1 = this.currentCard;
                WordEntry2 answerData = (card1 != null) ? card1.answer : null;
                english = (answerData != null) ? (isTraditional ? answerData.traditional : answerData.simplified) : "";
                if (english == null) english = "";
                englishTextView.setText(english);
            }

            TextView spanishTextView = this.meaningView;
            if (spanishTextView != null) {
                String spanish;
                CardImage card2 = this.currentCard;
                WordEntry2 answerData = (card2 != null) ? card2.answer : null;
                spanish = (answerData != null) ? (isTraditional ? answerData.traditional : answerData.simplified) : "";
                if (spanish == null) spanish = "";
                spanishTextView.setText(spanish);
            }
        } else {
            TextView spanishTextView = this.translationView;
            if (spanishTextView != null) {
                spanishTextView.setText("");
            }
            TextView hint1 = this.hintView;
            if (hint1 != null) hint1.setVisibility(View.INVISIBLE);
        }

        // Unlocked cards show the pinyin from formatPinyin inside brackets, so "ni3 hao3"
        // formatted in the current mode becomes "[...]" around that text. Locked cards show a
        // fixed string resource.
        if ((this.currentCard != null ? this.currentCard.unlocked : null).booleanValue()) {
            TextView pinyinTextView = this.pinyinView;
            if (pinyinTextView != null) {
                CardImage card3 = this.currentCard;
                WordEntry2 answerData = (card3 != null) ? card3.answer : null;
                int mode = this.currentMode;
                String pinyinData = TextFormatter2.formatPinyin(mode, answerData);
                pinyinTextView.setText("[" + pinyinData + "]");
            }
        } else {
            TextView tv = this.pinyinView;
            if (tv != null) tv.setText(getString(2131706917));
        }
        if (this.currentCard != null && this.currentCard.unlocked) {
            // In expanded mode the sentence comes from courseTask, whose words and sentences lists
            // run in parallel. The index of the simplified headword in words picks the sentence at
            // the same index. For example, words ["a", "b"] with sentences ["s1", "s2"] picks
            // "s2", which is then trimmed.
            if (isExpanded) {
                WordEntry2 answer1 = (this.currentCard != null) ? this.currentCard.answer : null;
                Lesson courseTaskItem = this.courseTask;
                ChineseSentenceState matchingStatement = null;
                if (answer1 != null && courseTaskItem != null) {
                    List<String> hanzi = courseTaskItem.sentences;
                    List<String> pinyin = courseTaskItem.words;
                    if (!pinyin.isEmpty() && !hanzi.isEmpty()) {
                        int idx = pinyin.indexOf(answer1.simplified);
                        if (idx != -1) {
                            String pinyinSentence = (String) CollectionUtils.getOrNull(idx, hanzi);
                            String text = pinyinSentence != null ? StringUtils.trim(pinyinSentence).toString() : null;
                            if (text != null && text.length() != 0) {
                                FeatureFlagsProvider.getInstance();
                                try {
                                    // The trimmed text is first looked up through the sentence
                                    // repository. Only when that finds nothing is the first row of
                                    // the Frases table tried.
                                    matchingStatement = SentenceRepositoryProvider.getInstance().findSentence(this, text, false);
                                    if (matchingStatement == null) {
                                        // Fall back to the first sentence stored in the database
                                        SQLiteOpenHelper databaseHelper = new HskDatabaseHelper(6, this, null);
                                        try {
                                            Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM Frases LIMIT 1", null);
                                            try {
                                                if (cursor.moveToNext()) {
                                                    matchingStatement = CursorReaders.readSentenceState(cursor, false);
                                                    // The stored sentence is kept only when it
                                                    // contains the word.
                                                    if (!formatWordText(matchingStatement, false).contains(getDisplayText(answer1))) {
                                                        matchingStatement = null;
                                                    }
                                                } else {
                                                    matchingStatement = null;
                                                }
                                            } catch (Throwable th) {
                                                StudyHelpers.closeQuietly(cursor, th);
                                                throw th;
                                            }
                                            cursor.close();
                                        } finally {
                                            // The helper is closed whether or not the query threw.
                                            // Any exception in this block ends with no sentence.
                                            databaseHelper.close();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    matchingStatement = null;
                                }
                            }
                        }
                    }
                }
                // Each occurrence of the display text is wrapped in <b> tags, and the result is
                // parsed as compact HTML. For example, the sentence "我爱你" with the word "爱"
                // becomes "我<b>爱</b>你". With no sentence found, the view is cleared.
                AppCompatTextView tvSentence = (AppCompatTextView) binding.tvSentence;
                ChineseSentenceState gameSentence = matchingStatement;
                if (gameSentence != null) {
                    String headword = formatWordText(gameSentence, false);
                    CardImage card4 = this.currentCard;
                    String gameWord = getDisplayText(card4 != null ? card4.answer : null);
                    String replacement = Strings.concat("<b>", getDisplayText(this.currentCard != null ? this.currentCard.answer : null), "</b>");
                    String formatted = StringUtils.replace(headword, gameWord, replacement, false);
                    tvSentence.setText(Html.fromHtml(formatted, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvSentence.setText("");
                }
            } else {
                // Outside expanded mode the repository fills a list of sentences that contain the
                // word, with the legacy flag true only for app versions 21 to 24. One sentence is
                // picked at random, and the word in it is bolded as above. An empty list clears
                // the view. When the card has no word, the view's text is left as it was.
                CardImage card5 = this.currentCard;
                WordEntry2 answerData = card5 != null ? card5.answer : null;
                if (answerData != null) {
                    FeatureFlagsProvider.getInstance();
                    boolean secondaryLang = FeatureFlagsProvider.getInstance().isTraditionalHanziGamesOn(this);
                    List<ChineseSentenceState> matchingSentences = new ArrayList<>();
                    int appVersion = DictionaryApplication.appVersion;
                    boolean legacyVersion = appVersion == 21 || appVersion == 22 || appVersion == 23 || appVersion == 24;
                    SentenceRepositoryProvider.getInstance().findSentencesForWord(this, answerData, secondaryLang, matchingSentences, true, legacyVersion);
                    if (matchingSentences.isEmpty()) {
                        ((AppCompatTextView) this.binding.tvSentence).setText("");
                    } else {
                        int idx = new Random().nextInt(matchingSentences.size());
                        ChineseSentenceState dwData = matchingSentences.get(idx);
                        String dwFormatted = formatWordText(dwData, false);
                        String hskWord = getDisplayText(answerData);
                        String boldWord = Strings.concat("<b>", getDisplayText(answerData), "</b>");
                        String sentenceText = StringUtils.replace(dwFormatted, hskWord, boldWord, false);
                        ((AppCompatTextView) this.binding.tvSentence).setText(Html.fromHtml(sentenceText, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
            }
        } else {
            ((AppCompatTextView) this.binding.tvSentence).setText("");
        }

        // The picture is loaded only when the card has an image resource that differs from the
        // flavour placeholder. That load goes through Glide with callbacks carrying the word id.
        // Every other case clears the image and calls applyBackground(null).
        updateLikeButton();
        CardImage selectedData = this.currentCard;
        int resourceId = selectedData != null ? selectedData.imageRes : 0;
        WordEntry2 resultData = this.currentCard != null ? this.currentCard.answer : null;
        Integer wordNum = resultData != null ? resultData.id : null;

        // The placeholder depends on appVersion, with specific ones for 4, 5 and 13 and a default
        // for the rest. applyBackground repeats the same table, and the two must match.
        if (resourceId != 0) {
            // Placeholder image of the current app flavour
            int fallbackIcon = DictionaryApplication.appVersion == 4 ? 2131231452
                    : (DictionaryApplication.appVersion == 5 ? 2131231453
                    : (DictionaryApplication.appVersion == 13 ? 2131231456 : 2131231449));
            if (resourceId != fallbackIcon) {
                try {
                    ImageView imageView = this.imageView;
                    if (imageView != null) {
                        GlideUtils.clearView(imageView);
                        imageView.setImageDrawable(null);
                        GlideUtils.loadImageWithOptions(imageView, resourceId, new TaskDispatcher2(9, this, wordNum), new MultiTask(5, this, wordNum));
                    }
                    return true;
                } catch (Resources.NotFoundException e2) {
                    e2.printStackTrace();
                    ImageView imageView = this.imageView;
                    if (imageView != null) {
                        imageView.setImageDrawable(null);
                    }
                    applyBackground(this.accentColor2);
                    return true;
                }
            }
        }

        ImageView imageView = this.imageView;
        if (imageView != null) {
            GlideUtils.clearView(imageView);
        }

        ImageView image = this.imageView;
        if (image != null) {
            image.setImageDrawable(null);
        }
        applyBackground(null);
        return true;
    }

    /**
     * Ignored while a transition runs or when the deck is empty. Without loopMode it stops at the
     * last card. Otherwise the index wraps, so with cardCount 3, index 2 moves to 0. The fade-out
     * swap fires at 250 ms and this DelayedAction at 350 ms, in that order.
     */
    public final void showNextCard() {
        if (isAnimating || cardCount <= 0) return;
        if (!loopMode && cardIndex >= cardCount - 1) return;
        isAnimating = true;

        transitionDelayMs = 350L;

        cardIndex++;
        if (cardIndex > cardCount - 1) cardIndex = 0;
        fadeOutCard();
        DelayedAction step = new DelayedAction(this, 6);
        handler.postDelayed(step, 350L);
    }

    /**
     * Mirrors showNextCard. Without loopMode it stops at index 0, and otherwise index 0 wraps to
     * cardCount - 1. For example, with 3 cards it goes from 0 to 2.
     */
    public final void showPreviousCard() {
        if (isAnimating || cardCount <= 0) return;
        if (!loopMode && cardIndex <= 0) return;
        isAnimating = true;

        transitionDelayMs = 350L;

        cardIndex--;
        if (cardIndex < 0) cardIndex = cardCount - 1;
        fadeOutCard();
        DelayedAction step = new DelayedAction(this, 5);
        handler.postDelayed(step, 350L);
    }

    /**
     * Shows the card at cardIndex once the start task has placed it: the arrows follow the known
     * deck, and a card already on screen is swapped; before that the first reveal shows it.
     */
    public final void showCurrentCard() {
        updateNavigationVisibility();
        if (cardView != null && cardView.getVisibility() == View.VISIBLE) {
            scheduleTransition();
        }
    }

    /**
     * Auto-play counts as enabled only with at least two cards, since a single card has nothing to
     * step to.
     */
    public final boolean isAutoPlayEnabled() {
        return autoPlay && cardCount > 1;
    }

    /**
     * The step is removed before it is posted, so at most one step is queued and each call
     * restarts the full autoPlayDelay.
     */
    public final void startAutoPlay() {
        handler.removeCallbacks(autoPlayStep);
        handler.postDelayed(autoPlayStep, autoPlayDelay);
    }

    /** One auto-play step; without loop mode it stops on the last card. */
    private void playNextCard() {
        // startAutoPlay is reached only past these checks, so any early return ends the auto-play
        // chain. Without loopMode the chain stops once the last card is shown.
        if (!autoPlay || isFinishing() || isDestroyed()) return;
        if (!loopMode && cardIndex >= cardCount - 1) return;
        // A running transition makes showNextCard ignore the call; the next step tries again.
        showNextCard();
        startAutoPlay();
    }

    /**
     * Each extra overrides its field only when present. A non-empty deck id array then sets
     * fromPictureList and cardCount, even if KEY_FROM_PICTURECARD_LIST said false. For example,
     * four ids give cardCount 4. The admin flags can also set forceUnlock when the extra did not.
     */
    public final void readIntentExtras() {
        if (this.extrasRead) return;
        this.extrasRead = true;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            this.deckId = extras.getInt("id", this.deckId);
            if (extras.containsKey("KEY_FLASHCARD_DECK_POSITION")) {
                this.deckPosition = extras.getInt("KEY_FLASHCARD_DECK_POSITION");
            }
            int[] ids = extras.getIntArray("KEY_FLASHCARD_DECK_IDS");
            this.deckIds = (ids != null) ? ids : this.deckIds;
            if (extras.containsKey("KEY_FROM_PICTURECARD_LIST")) {
                this.fromPictureList = extras.getBoolean("KEY_FROM_PICTURECARD_LIST");
            }
            if (extras.getBoolean("KEY_FORCE_UNLOCK", false)) {
                this.forceUnlock = true;
            }
        }

        if (this.deckIds.length != 0) {
            this.fromPictureList = true;
            this.cardCount = this.deckIds.length;
        }

        if (FeatureFlagsProvider.getInstance().isDataCreated(this)
                && FeatureFlagsProvider.getInstance().isAdminFlashcardsUnlocked(this)) {
            this.forceUnlock = true;
        }
    }

    /**
     * Picks the colour in this order: accentColor2 for a card with no image or with the flavour
     * placeholder, then the colour passed in, then the top-left pixel of the image's bitmap. That
     * pixel lookup gives white when the bitmap is null and black when there is no drawable or it
     * is not a BitmapDrawable. Locked cards ignore the result and use a fixed colour resource.
     */
    public final void applyBackground(Integer backgroundColor) {
        int extractedColor;
        boolean noImage = currentCard != null && currentCard.imageRes == 0;
        if (noImage) {
            extractedColor = accentColor2;
        } else {
            boolean hasBGImage;
            if (currentCard != null) {
                // Placeholder image of the current app flavour
                int placeholder = DictionaryApplication.appVersion == 4 ? 2131231452
                        : (DictionaryApplication.appVersion == 5 ? 2131231453
                        : (DictionaryApplication.appVersion == 13 ? 2131231456 : 2131231449));
                hasBGImage = currentCard.imageRes == placeholder;
            } else {
                hasBGImage = false;
            }
            if (hasBGImage) {
                extractedColor = accentColor2;
            } else if (backgroundColor != null) {
                extractedColor = backgroundColor;
            } else {
                ImageView img = this.imageView;
                try {
                    Drawable d = img != null ? img.getDrawable() : null;
                    Bitmap bm = ((BitmapDrawable) d).getBitmap();
                    extractedColor = bm != null ? bm.getPixel(0, 0) : Color.WHITE;
                } catch (Exception ignored) {
                    extractedColor = Color.BLACK;
                }
            }
        }

        CardImage c = this.currentCard;
        if (c != null) c.color = extractedColor;
        Integer cardColor = (this.currentCard != null) ? this.currentCard.color : null;
        boolean unlocked = (this.currentCard != null ? this.currentCard.unlocked : null).booleanValue();

        int finalColor = unlocked ? cardColor : getColor(2131099748);

        RelativeLayout container = (RelativeLayout) binding.cardContainer;
        // Both animations start from the colour in backgroundColor, which is overwritten only
        // after both have begun, and both run for 250 ms.
        int previousColor = this.backgroundColor;
        if (container != null) {
            animateBackground(finalColor, previousColor, 250, container);
        }
        CardView card = cardView;
        if (card != null) {
            animateBackground(finalColor, this.backgroundColor, 250, card);
        }

        // The stored colour becomes the start of the next animation and the base that
        // updateStatusBarColors reads.
        this.backgroundColor = finalColor;

        updateStatusBarColors();
    }

    @Override
    public final void loadContent() {
        int bg1 = getColor(2131099748);
        ViewUtils.setSystemBarColors(this, bg1, bg1);
    }

    /**
     * Ignored during transitions and for locked cards. Sets detailsVisible to false, fades in the
     * meaning, pinyin and sentence, and shrinks the image to 75% while moving it up by a dimension
     * resource over 250 ms. In landscape the image also fades to 0.35 alpha over 350 ms.
     */
    public final void showDetails() {
        if (isAnimating) return;

        if ((this.currentCard != null ? this.currentCard.unlocked : null).booleanValue()) {
            if (this.currentCard != null) {
                this.currentCard.detailsVisible = false;
            }

            fadeIn(this.meaningView);
            fadeIn(pinyinView);
            fadeIn((AppCompatTextView) binding.tvSentence);

            float previousScaleX = this.imageView != null ? this.imageView.getScaleX() : 1.0f;
            float previousScaleY = this.imageView != null ? this.imageView.getScaleY() : 1.0f;
            int previousPositionY = Math.round(this.imageView != null ? this.imageView.getTranslationY() : 0.0f);
            float previousAlpha = this.imageView != null ? this.imageView.getAlpha() : 1.0f;
            int finalScaleDimenId = 2131165386;
            int screenPadding = getResources().getDimensionPixelSize(finalScaleDimenId);

            AnimationsProvider.animateScaleX(this.imageView, previousScaleX, 0.75f, 250, ZERO, false, 4);
            AnimationsProvider.animateScaleY(this.imageView, previousScaleY, 0.75f, 250, ZERO, false, 4);
            AnimationsProvider.animateTranslationY(this.imageView, previousPositionY, -screenPadding, 250, 4);

            int currentOrientation = getResources().getConfiguration().orientation;
            int landscapeOrientation = Configuration.ORIENTATION_LANDSCAPE;
            if (currentOrientation == landscapeOrientation) {
                float finalAlpha = 0.35f;
                int alphaDuration = 350;
                AnimationsProvider.animateAlpha(this.imageView, previousAlpha, finalAlpha, finalAlpha, alphaDuration, ZERO, 4);
            }
        }
    }

    /**
     * The reverse of showDetails. The texts are hidden at once without a fade, the headword stays
     * visible, and the image animates back to scale 1 and translation 0. The alpha animation runs
     * only when the alpha was changed, such as the 0.35 set in landscape.
     */
    public final void hideDetails() {
        if (isAnimating) return;

        if ((this.currentCard != null ? this.currentCard.unlocked : null).booleanValue()) {
            if (this.currentCard != null) {
                this.currentCard.detailsVisible = true;
            }

            if (this.meaningView != null) {
                this.meaningView.setVisibility(View.INVISIBLE);
            }
            if (this.pinyinView != null) {
                this.pinyinView.setVisibility(View.INVISIBLE);
            }
            if (this.headwordView != null) {
                this.headwordView.setVisibility(View.VISIBLE);
            }

            ((AppCompatTextView) binding.tvSentence).setVisibility(View.INVISIBLE);

            float previousScaleX = this.imageView != null ? this.imageView.getScaleX() : 1.0f;
            float previousScaleY = this.imageView != null ? this.imageView.getScaleY() : 1.0f;
            int previousPositionY = Math.round(this.imageView != null ? this.imageView.getTranslationY() : 0.0f);
            float previousAlpha = this.imageView != null ? this.imageView.getAlpha() : 1.0f;

            AnimationsProvider.animateScaleX(this.imageView, previousScaleX, 1.0f, 250, ZERO, false, 2);
            AnimationsProvider.animateScaleY(this.imageView, previousScaleY, 1.0f, 250, ZERO, false, 2);
            AnimationsProvider.animateTranslationY(this.imageView, previousPositionY, ZERO, 250, 2);

            if (previousAlpha != 1.0f) {
                float finalAlpha = 1.0f;
                int alphaDuration = 350;
                AnimationsProvider.animateAlpha(this.imageView, previousAlpha, finalAlpha, finalAlpha, alphaDuration, ZERO, 2);
            }
        }
    }

    /**
     * Marks a transition as running, drops earlier steps, then queues a step at 350 ms and a
     * reveal at 1000 ms. Both are stored so that a later cancel can remove them.
     */
    public final void scheduleTransition() {
        isAnimating = true;
        cancelPendingCallbacks();

        DelayedAction step = new DelayedAction(this, 0);
        pendingStep = step;
        int transitionDelay = 350;
        handler.postDelayed(step, transitionDelay);

        DelayedAction reveal = new DelayedAction(this, 2);
        pendingReveal = reveal;
        int revealDelay = 1000;
        handler.postDelayed(reveal, revealDelay);
    }

    /**
     * The navigation bar starts from a per-flavour colour. With the overlay visible, the status
     * bar takes that colour. Otherwise the status bar takes backgroundColor (or a fallback
     * resource when it is 0), and the navigation bar takes the colour resource also used for
     * itemCount when a panel is shown, or the same background when it is not.
     */
    public final void updateStatusBarColors() {
        boolean isOverlayVisible = isPanelVisible();
        int baseColor;

        if (DictionaryApplication.appVersion != 1) {
            baseColor = (DictionaryApplication.appVersion == 4) ? getColor(2131099759)
                    : (DictionaryApplication.appVersion == 5) ? getColor(2131099760)
                    : (DictionaryApplication.appVersion != 13 ? getColor(2131099754)
                    : getColor(2131099764));
        } else baseColor = getColor(2131099754);

        int bgColor = this.backgroundColor;
        Integer validBg = (bgColor != 0) ? bgColor : null;
        int resolvedBackground = validBg != null ? validBg : getColor(2131099748);
        int statusColor = isOverlayVisible ? baseColor : resolvedBackground;

        if (!isOverlayVisible) {
            int panelColor = isPanelShown() ? getColor(2131099841) : resolvedBackground;
            baseColor = panelColor;
        }

        ViewUtils.setStatusBarColor(this, statusColor);
        ViewUtils.setNavigationBarColor(this, baseColor);
    }

    @Override
    public final void onConfigurationChangedState(boolean configurationChanged) {
        updateStatusBarColors();
    }

    @Override
    public final void loadButtonAnimations() {
        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.extLlVolume, "animations/buttons/btn_headphones.json");
        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.imageToggleFlashcard, "animations/buttons/btn_card.json");

        boolean mirrored = isLargeScreenResource();
        String nextAnimation = mirrored ? "animations/buttons/btn_next.json" : "animations/buttons/btn_previous.json";

        boolean mirroredPrevious = isLargeScreenResource();
        String previousAnimation = !mirroredPrevious ? "animations/buttons/btn_next.json" : "animations/buttons/btn_previous.json";

        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.imageNext, nextAnimation);
        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.imagePrevious, previousAnimation);
        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.imageToggleDetail, "animations/buttons/btn_warning.json");
        AnimationHelper.loadAnimation(itemCount, 0, (LottieAnimationView) binding.like, "animations/buttons/btn_like.json");
    }

    @Override
    public final void onPreferenceChanged(boolean visible) {
        updateStatusBarColors();
    }
}
