/*
 * Handles clicks for three unrelated uses, chosen by kind. Kind 0 filters a word list by a tag,
 * kind 1 runs the tap logic of a flashcard, and any other kind copies text to the clipboard and
 * shows an alert. The three Object fields hold different types for each kind and are cast in
 * onClick, so a kind paired with the wrong arguments fails with ClassCastException on the first
 * click. Only the delayed card update is posted elsewhere, to the main looper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the list presenter, the flashcard adapter or the text view, depending on kind.
     */
    public final Object presenter;
    public final Object item;
    /**
     * Holds the view holder for kind 0, the card state for kind 1 and the release test view
     * otherwise.
     */
    public final Object holder;

    public OnClickDispatcher(Object presenter, Object item, Object holder, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WordListAdapter listPresenter = (WordListAdapter) presenter;
                WordEntry2 word = (WordEntry2) item;
                SpeakingViewHolder holder = (SpeakingViewHolder) this.holder;

                // Clicks are ignored while the presenter has no attached view.
                if (listPresenter.isViewAttached()) {
                    // Levels 30, 31, 32, 14 and 15 map to fixed tags. Each case checks the
                    // fragment for null because it may be absent.
                    switch (word.level) {
                        case 30: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                int appVariant = DictionaryApplication.appVersion;
                                // App versions 21 through 24 use the first tag, and every other
                                // version uses the second.
                                String addTag = (appVariant == 21 ||
                                        appVariant == 22 ||
                                        appVariant == 23 ||
                                        appVariant == 24)
                                        ? "@NOYCT" : "@NOHSK";
                                listingFragment.filterByTag(addTag);
                            }
                            break;
                        }

                        case 31: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                listingFragment.filterByTag("@V2");
                            }
                            break;
                        }

                        case 32: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                listingFragment.filterByTag("@V3");
                            }
                            break;
                        }

                        case 14: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                listingFragment.filterByTag("@NUM");
                            }
                            break;
                        }

                        case 15: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                listingFragment.filterByTag("@CL:");
                            }
                            break;
                        }

                        default: {
                            ListingFragment listingFragment = listPresenter.fragment;
                            if (listingFragment != null) {
                                // Builds the tag from the displayed text: "HSK 7–8–9" becomes
                                // "@HSK 7–8–9", then "@HSK7–8–9" once spaces are removed, then
                                // "@HSK7-8-9" once en dashes become hyphens.
                                String raw = "@" + holder.exampleMeaningView.getText();
                                String cleaned = StringUtils.replace(raw, " ", "", false);
                                cleaned = StringUtils.replace(cleaned, "HSK7\u20138\u20139", "HSK7-8-9", false);
                                listingFragment.filterByTag(cleaned);
                            }
                            break;
                        }
                    }
                }
                break;
            }

            case 1: {
                ListAdapter2 adapter = (ListAdapter2) presenter;
                PictureCardViewHolder holder = (PictureCardViewHolder) item;

                TextView hanziView = holder.hanziText;
                TextView pinyinView = holder.pinyinText;
                TextView meaningView = holder.translationText;

                CardImage state = (CardImage) this.holder;

                // In selection mode a tap only toggles selection and skips reveal, vibration and
                // speech.
                if (adapter.selectionMode) {
                    adapter.toggleSelection(holder);
                } else {
                    // A first press is a reveal-mode tap on a card not yet revealed. It is
                    // computed once, before revealed is set, and reused below.
                    boolean firstPress = adapter.revealMode && !state.revealed;

                    if (firstPress) {
                        View v = holder.cardView;
                        Context ctx = v.getContext();
                        AppContainer.getInstance();
                        if (AppDataAccess.isVibrationEnabled(ctx)) {
                            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator.hasVibrator()) {
                                // Timings in milliseconds are paired with amplitudes: off at once,
                                // 50 ms at full strength 255, 100 ms off, then 50 ms at 255. The
                                // value -1 plays the pattern once.
                                long[] pattern = {0, 50, 100, 50};
                                int[] amplitudes = {0, 255, 0, 255};
                                vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
                            }
                        }

                        // Set before the animations start, so a second tap during them no longer
                        // counts as a first press.
                        state.revealed = true;

                        // Cancelling first stops an earlier press animation, so the 70 ms shrink
                        // to 97% starts from the current scale.
                        v.animate().cancel();
                        v.animate()
                                .scaleX(0.97f)
                                .scaleY(0.97f)
                                .setDuration(70)
                                .withEndAction(new DispatchRunnable2(9, holder))
                                .start();

                        // Drives a value from 0 to 1 over 220 ms; the update and end listeners
                        // both receive the adapter and the holder.
                        ValueAnimator glow = ValueAnimator.ofFloat(0f, 1f);
                        glow.setDuration(220);
                        glow.addUpdateListener(new AnimationUpdateHandler(adapter, holder));
                        glow.addListener(new RevealAnimatorListener(adapter, holder));
                        glow.start();

                        WordEntry2 currentWord = state.answer;
                        if (currentWord != null) {
                            int wordId = currentWord.id;
                            FlashcardListView listView = adapter.listView;

                            // The id is added and the unlock state recomputed only while the list
                            // is expanded, its hint is not yet shown and the id is pending.
                            if (listView.isExpanded && !listView.unlockHintShown
                                    && listView.pendingUnlockIds.contains(wordId)) {
                                listView.unlockedIds.add(wordId);
                                listView.updateUnlockState();
                            }
                        }

                        // Applies the adapter's default color to all three texts and makes the
                        // stats layer fully opaque.
                        int textColor = adapter.defaultTextColor;

                        meaningView.setTextColor(textColor);
                        pinyinView.setTextColor(textColor);
                        hanziView.setTextColor(textColor);

                        View statsLayer = holder.statsLayer;
                        statsLayer.setAlpha(1f);
                    }

                    // A first press on a completed card disables the card so further taps are
                    // ignored. After 500 ms the update task runs on the main thread with the
                    // position captured now and the word id, which is null when the card has no
                    // word.
                    if (firstPress && state.completed) {
                        int adapterPos = holder.getBindingAdapterPosition();

                        WordEntry2 word = state.answer;
                        Integer wordId = word != null ? word.id : null;

                        holder.cardView.setEnabled(false);

                        new Handler(Looper.getMainLooper())
                                .postDelayed(
                                        new ViewUpdateTask(holder, adapterPos, adapter, wordId),
                                        500L
                                );
                    } else {
                        // Every other tap lands here, including a first press on a card not yet
                        // completed, and plays a shorter, weaker pattern: 30 ms at 150, 20 ms off,
                        // 30 ms at 150.
                        Context ctx = holder.cardView.getContext();
                        AppContainer.getInstance();
                        if (AppDataAccess.isVibrationEnabled(ctx)) {
                            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                            long[] pattern = {0, 30, 20, 30};
                            int[] amplitudes = {0, 150, 0, 150};
                            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
                        }

                        // A completed card speaks its word; otherwise the state stored at the
                        // holder's current position is marked completed and the card is reset.
                        if (state.completed) {
                            adapter.speakWord(holder);
                        } else {
                            if (adapter.items != null) {
                                CardImage resetState = (CardImage) adapter.items.get(holder.getBindingAdapterPosition());

                                if (resetState != null) {
                                    resetState.completed = true;
                                }
                            }

                            // After a first press, revealed is already true, so the hanzi shows
                            // while meaning and pinyin are hidden. Outside reveal mode an
                            // unrevealed card hides all three.
                            if (state.revealed) {
                                hanziView.setVisibility(View.VISIBLE);
                            } else {
                                hanziView.setVisibility(View.INVISIBLE);
                            }

                            meaningView.setVisibility(View.INVISIBLE);
                            pinyinView.setVisibility(View.INVISIBLE);

                            // The image's alpha and both scale axes are animated again through the
                            // shared animation helpers.
                            AnimationsProvider.animateAlpha(holder.imageView, 0.35f, 1.0f, 1.0f, 350, 0, 2);
                            AnimationsProvider.animateScaleX(holder.imageView, 1.5f, 1.0f, 250, 0, false, 4);
                            AnimationsProvider.animateScaleY(holder.imageView, 1.5f, 1.0f, 250, 0, false, 4);
                        }
                    }
                }
                break;
            }

            default: {
                TextView textView = (TextView) presenter;
                String text = (String) item;
                ReleaseTestView releaseTestView = (ReleaseTestView) holder;

                AppHelper.getAppConfig();
                // Copies the item text using the text view's context, then shows an alert on the
                // release test view whose message comes from a string resource.
                ClipboardUtils.setClipboardText(textView.getContext(), text);

                String message = releaseTestView.getString(2131711324);
                BaseDictionaryActivity.showAlert(releaseTestView, null, message, 0L, false, false, null, false, 109);
                break;
            }
        }
    }
}
