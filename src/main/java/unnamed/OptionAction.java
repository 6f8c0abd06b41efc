package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;

/**
 * The character set option of the order-the-sentence game's menu: kind 0 gives its label,
 * kind 1 shows the sentence again in the characters now chosen.
 */
public final class OptionAction implements ActionTask {
    /** The label of the option that switches between simplified and traditional characters. */
    public static final int LABEL = 2131689873;

    public final OrderSentenceGameView view;
    public final int kind;

    public OptionAction(OrderSentenceGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return view.getString(LABEL);
        }
        view.refreshSentence();
        return UnitValue.INSTANCE;
    }
}
