package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start task of the word games menu (kind 1), launched once its startup checks pass: the
 * screen is reported under its presenter's name, as the other game menus do.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final WordsGameMenuView view;
    public final int kind;

    public StartupCoroutine(WordsGameMenuView view, Continuation continuation, int kind) {
        super(2, continuation);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((StartupCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StartupCoroutine(view, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        // The menu's set-up: the PRO labels, the fonts and the progress button.
        view.setupViews();
        AccountPurchasePresenter presenter = view.presenter;
        view.trackScreen(presenter != null ? presenter.screenName : null, false);
        return UnitValue.INSTANCE;
    }
}
