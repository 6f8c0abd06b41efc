/*
 * Click handler for the flashcard games menu, where each instance carries an index that picks one
 * of four games: 0 multi-card, 1 pair-card, 2 pinyin-card and any other value hanzi-card. When
 * canTriggerClick allows the click, it passes the chosen game's view and button from the binding
 * to startGame. It then calls startDelayed with the matching game view class. Clicks that
 * canTriggerClick rejects do nothing.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import kotlin.jvm.internal.Intrinsics;

public final class FlashcardsMenuClickListener implements View.OnClickListener {
    /**
     * Selects the game branch and stays fixed for the listener's life.
     */
    public final int index;
    public final FlashcardsGameMenuView view;

    public FlashcardsMenuClickListener(FlashcardsGameMenuView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int initialValue;
        int index = this.index;
        FlashcardsGameMenuView context = this.view;
        switch (index) {
            case 0:
                initialValue = FlashcardsGameMenuView.INITIAL_VALUE;
                if (context.canTriggerClick()) {
                    FlashcardsGameMenuBinding binding = context.binding;
                    // binding is a late-initialized property, so a click before it is set throws
                    // UninitializedPropertyAccessException; the throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // startGame always runs before startDelayed, and its view and button come from
                    // the same binding instance that was checked above.
                    context.startGame(binding.multiCardView, binding.multiCardButton);
                    // MultiCardGameView is the class handed on for index 0; each branch passes a
                    // different game class.
                    context.startDelayed(MultiCardGameView.class);
                }
                return;
            case 1:
                initialValue = FlashcardsGameMenuView.INITIAL_VALUE;
                if (context.canTriggerClick()) {
                    FlashcardsGameMenuBinding binding = context.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    context.startGame(binding.pairCardView, binding.pairCardButton);
                    context.startDelayed(PairCardGameView.class);
                }
                return;
            case 2:
                initialValue = FlashcardsGameMenuView.INITIAL_VALUE;
                if (context.canTriggerClick()) {
                    FlashcardsGameMenuBinding binding = context.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    context.startGame(binding.pinyinCardView, binding.pinyinCardButton);
                    context.startDelayed(PinyinCardGameView.class);
                }
                return;
            // Any index other than 0, 1 or 2 goes to the hanzi game.
            default:
                initialValue = FlashcardsGameMenuView.INITIAL_VALUE;
                if (context.canTriggerClick()) {
                    FlashcardsGameMenuBinding binding = context.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    context.startGame(binding.hanziCardView, binding.hanziCardButton);
                    context.startDelayed(HanziCardGameView.class);
                }
                return;
        }
    }
}
