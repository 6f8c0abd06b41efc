package unnamed;

import java.util.List;

/**
 * A saved multi card round accepted on restore, with its cards rebuilt in slot order; held
 * until restoreState deals them again.
 */
public final class RestoredRound {
    public final MultiCardRoundState roundState;
    public final List<CardImage> cards;

    public RestoredRound(MultiCardRoundState roundState, List<CardImage> cards) {
        this.roundState = roundState;
        this.cards = cards;
    }
}
