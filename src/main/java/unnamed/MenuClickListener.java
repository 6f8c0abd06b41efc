package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.SentencesGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for the four cards of the sentence games menu, in the order their progress
 * is shown: 0 fill the gap, 1 true or false, 2 order the sentence, any other value speaking.
 * Clicks are ignored while canTriggerClick is false.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final SentencesGameMenuView view;
    public final int index;

    public MenuClickListener(SentencesGameMenuView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        SentencesGameMenuView view = this.view;
        if (!view.canTriggerClick()) {
            return;
        }
        SentencesMenuBinding binding = view.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switch (index) {
            case 0:
                view.startGame(binding.optionCard1, binding.icon1);
                view.startDelayed(FillTheGapGameView.class);
                return;
            case 1:
                view.startGame(binding.optionCard2, binding.icon2);
                view.startDelayed(TrueOrFalseGameView.class);
                return;
            case 2:
                view.startGame(binding.optionCard3, binding.icon3);
                view.startDelayed(OrderSentenceGameView.class);
                return;
            default:
                view.startGame(binding.optionCard4, binding.icon4);
                view.startDelayed(SpeakingGameView.class);
        }
    }
}
