package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;

import kotlin.jvm.functions.Function1;

/**
 * Receives the outcome of the progress shown after a right pair (kind 0 the category progress,
 * kind 1 the hit count); whatever it is, a completed board of the same round moves on.
 */
public final class RoundResultCallback implements Function1<Object, Object> {
    public final PairCardGameView view;
    public final long stateVersion;
    public final int kind;

    public RoundResultCallback(PairCardGameView view, long stateVersion, int kind) {
        this.view = view;
        this.stateVersion = stateVersion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        view.finishRoundIfActive(stateVersion);
        return UnitValue.INSTANCE;
    }
}
