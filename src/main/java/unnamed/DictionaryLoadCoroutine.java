package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen's dictionary work, run in its lifecycle scope. kind 0: the language update
 * (loadDictionaryForLanguage); kind 1: the progress reset of a vocabulary version
 * (loadDictionaryMaintenance). reload is handed on to either.
 */
public final class DictionaryLoadCoroutine extends SuspendLambda implements Function2 {
    public final AppSettingsView view;
    public final String key;
    public final boolean reload;
    public final int kind;
    /** 0 before the work starts, 1 once it has been started. */
    public int label;

    public DictionaryLoadCoroutine(AppSettingsView view, String key, boolean reload, Continuation continuation, int kind) {
        super(2, continuation);
        this.view = view;
        this.key = key;
        this.reload = reload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DictionaryLoadCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DictionaryLoadCoroutine(view, key, reload, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        if (label == 0) {
            label = 1;
            Object outcome = kind == 0
                    ? DictionaryLoadCoroutineKt.loadDictionaryForLanguage(view, key, reload, this)
                    : DictionaryLoadCoroutineKt.loadDictionaryMaintenance(view, key, reload, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }
}
