package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;

import kotlin.jvm.functions.Function1;

/**
 * The board game's answer callbacks, bound to the round (seq) they were made in; a later round
 * ignores them. Kind 0: the right answer was registered: its XP shows and it counts for the
 * session and the board's trophy. Kind 2: the answer's progress was read. Kinds 1 and 3: the
 * request is over, either way: the board moves on once all its requests are.
 */
public final class CountedAction implements Function1 {
    public final BoardGameView view;
    public final long seq;
    public final int kind;

    public CountedAction(BoardGameView view, long seq, int kind) {
        this.view = view;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                if (view.isRoundCurrent(seq) && result instanceof GameSession) {
                    GameSession session = (GameSession) result;
                    AchievementTrophy.showXpGained(view, view.pointsText, view.characterScore, true);
                    view.queueEntry(session.data.id, "logroTablero", "Tablero");
                    view.handleAnswerResult(session);
                }
                return UnitValue.INSTANCE;
            case 2:
                if (view.isRoundCurrent(seq)) {
                    view.updateProgress("Tablero");
                }
                return UnitValue.INSTANCE;
            default:
                view.checkAdvance(seq);
                return UnitValue.INSTANCE;
        }
    }
}
