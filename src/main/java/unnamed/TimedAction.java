package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;

import kotlin.jvm.functions.Function2;

/**
 * The board game's error callbacks of one round (seq): the failed request (kind 0 registering
 * the answer, kind 1 reading its progress) is logged; the round still moves on through its done
 * callback.
 */
public final class TimedAction implements Function2 {
    public final BoardGameView view;
    public final long seq;
    public final int kind;

    public TimedAction(BoardGameView view, long seq, int kind) {
        this.view = view;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
        if (view.isRoundCurrent(seq)) {
            AnalyticsLogger.logAppError(view, kind == 0 ? "board_answer" : "board_progress");
        }
        return UnitValue.INSTANCE;
    }
}
