/*
 * Performs one deferred UI update, chosen by kind and fed through the generic number, first,
 * second and third fields. Kind 0 speaks a card only if the holder still shows the same position
 * and word. Kind 1 fills an achievement banner and slides it in. Kind 2 shows stroke-count
 * feedback only if no newer message has superseded it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import kotlin.jvm.internal.Ref;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class ViewUpdateTask implements Runnable {
    /**
     * What number, first, second and third mean depends on kind: 0 speaks a card, 1 shows an
     * achievement banner, 2 shows stroke-count feedback (kind 3, a retry, is in ViewUpdateTask.2.java).
     */
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                PictureCardViewHolder cardHolder = (PictureCardViewHolder) first;
                ListAdapter2 adapter = (ListAdapter2) second;
                Integer wordId = (Integer) third;
                // The holder may have been rebound or detached since the task was queued, which
                // gives a position of -1. Speaking needs the current position to equal the
                // captured one and lie inside the adapter, so a position captured as 4 and now 7
                // speaks nothing.
                int currentPosition = cardHolder.getBindingAdapterPosition();
                if (currentPosition == number && currentPosition >= 0 && currentPosition < adapter.getItemCount()) {
                    // Stays null when the item list, the item or its answer is missing, so
                    // speaking then depends on AppUtils5.equalsNullable accepting null against
                    // wordId.
                    Integer boundWordId = null;
                    if (adapter.items != null) {
                        CardImage cardImage = (CardImage) adapter.items.get(currentPosition);
                        if (!(cardImage == null || cardImage.answer == null)) {
                            boundWordId = cardImage.answer.id;
                        }
                    }
                    if (AppUtils5.equalsNullable(boundWordId, wordId)) {
                        adapter.speakWord(cardHolder);
                    }
                }
                // Runs whether or not the word was spoken, so even a stale task leaves the card
                // view enabled.
                cardHolder.cardView.setEnabled(true);
                return;
            case 1:
                AchievementBannerActivity activity = (AchievementBannerActivity) first;
                String title = (String) second;
                String body = (String) third;
                // Here number is an image resource, and values of 1 or below hide the icon (8 is
                // View.GONE, 0 is View.VISIBLE).
                if (number > 1) {
                    if (activity.bannerIcon != null) {
                        activity.bannerIcon.setImageResource(number);
                    }
                    if (activity.bannerIcon != null) {
                        activity.bannerIcon.setVisibility(0);
                    }
                } else if (activity.bannerIcon != null) {
                    activity.bannerIcon.setVisibility(8);
                }
                // An empty title or body leaves the existing text in place instead of clearing it.
                if (title.length() > 0 && activity.titleText != null) {
                    activity.titleText.setText(title);
                }
                if (body.length() > 0 && activity.subtitleText != null) {
                    activity.subtitleText.setText(Html.fromHtml(body, 63));
                }
                if (activity.subtitleText != null) {
                    activity.subtitleText.setPadding(activity.horizontalPadding, activity.verticalPadding, activity.horizontalPadding, activity.verticalPadding);
                }
                if (activity.celebrationAnimation != null) {
                    activity.celebrationAnimation.setVisibility(8);
                }
                if (activity.banner != null) {
                    AnimationUtil util = AnimationsProvider.getInstance();
                    View banner = activity.banner;
                    int slideContainerHeight = activity.slideContainer != null ? activity.slideContainer.getHeight() : 0;
                    float offsetY;
                    if (banner != null) {
                        try {
                            // The slide is skipped if util.timestamp is under 3400 ms old.
                            // Otherwise the banner starts one banner-height above and moves to the
                            // container height over 500 ms.
                            if (System.currentTimeMillis() - util.timestamp > 3400L) {
                                offsetY = (float) banner.getHeight();
                                ObjectAnimator.ofFloat((Object) banner, "translationY", -offsetY, (float) slideContainerHeight).setDuration(500).start();
                            }
                            // The timestamp is refreshed even when the slide was skipped, so a
                            // banner shown 2000 ms after the last one gets no slide and restarts
                            // the 3400 ms window.
                            util.timestamp = System.currentTimeMillis();
                            // The click listener and the task posted for 3500 ms later receive the
                            // same BooleanRef, so both work from one shared flag for this banner.
                            Ref.BooleanRef state = new Ref.BooleanRef();
                            banner.setOnClickListener(new MultiActionClickListener(slideContainerHeight, 0, state, banner));
                            banner.postDelayed(new TranslateAnimationTask(state, util, banner, slideContainerHeight, banner), (long) 3500);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            StudyHelpers.getErrorReporter().logAppErrorDescription(banner.getContext(), "animations");
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                StrokeCountGameView gameView = (StrokeCountGameView) first;
                TextView feedback = (TextView) second;
                String message = (String) third;
                // A later message bumps messageVersion, so an older task whose number no longer
                // matches is dropped silently.
                if (number == gameView.messageVersion) {
                    feedback.setText(message);
                    feedback.setAlpha(1.0f);
                    feedback.setVisibility(0);
                    return;
                }
                return;
        }
    }

    public ViewUpdateTask(PictureCardViewHolder cardHolder, int currentPosition, ListAdapter2 adapter, Integer wordId) {
        this.kind = 0;
        this.first = cardHolder;
        this.number = currentPosition;
        this.second = adapter;
        this.third = wordId;
    }

    /**
     * In kind 1, run casts title to String and calls length() on title and body, so both must be
     * non-null Strings there.
     */
    public ViewUpdateTask(int number, AchievementBannerActivity activity, Object title, String body, int kind) {
        this.kind = kind;
        this.number = number;
        this.first = activity;
        this.second = title;
        this.third = body;
    }
}
