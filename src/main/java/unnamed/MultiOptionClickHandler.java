/*
 * Adapts one of two MultiOptionGameView callbacks to a Kotlin Function1, chosen by mode at
 * construction. Mode 0 takes a GameSession, forwards its data id and count to onAnswerResolved and
 * returns Unit. Any other mode takes an Integer index and returns that option's trimmed text.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiOptionClickHandler implements Function1 {
    public final int mode;
    public final MultiOptionGameView view;

    public MultiOptionClickHandler(MultiOptionGameView multiOptionGameView, int mode) {
        this.mode = mode;
        this.view = multiOptionGameView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int mode = this.mode;
        MultiOptionGameView multiOptionGameView = this.view;
        switch (mode) {
            case 0: {
                GameSession gameSession = (GameSession) arg;
                int initialIndex = MultiOptionGameView.INITIAL_INDEX;
                multiOptionGameView.onAnswerResolved(gameSession.data.id, gameSession.count);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) arg).intValue();
                int initialIndex = MultiOptionGameView.INITIAL_INDEX;
                String text = StringUtils.trim(multiOptionGameView.getOptionText(intValue)).toString();
                // Example: an option text of only spaces trims to an empty string and yields null.
                if (text.length() <= 0) {
                    return null;
                }
                return text;
            }
        }
    }
}
