/*
 * Coroutine block that moves work for a given amount onto the host activity's UI thread. invoke
 * builds a fresh copy bound to the supplied continuation through create, then runs invokeSuspend.
 * invokeSuspend posts a DeferredCall2 carrying the host and the amount.
 */
package unnamed;

import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UiThreadInvokeCoroutine extends SuspendLambda implements Function2 {
    public final AccountPurchasePresenter host;
    public final double amount;

    public UiThreadInvokeCoroutine(AccountPurchasePresenter accountPurchasePresenter, double d, Continuation continuation) {
        super(2, continuation);
        this.host = accountPurchasePresenter;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((UiThreadInvokeCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UiThreadInvokeCoroutine(this.host, this.amount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.throwIfFailed(obj);
        AccountPurchasePresenter accountPurchasePresenter = this.host;
        Activity activity = accountPurchasePresenter.activity;
        // getClass is a null check: it throws NullPointerException if the presenter has no
        // activity.
        activity.getClass();
        // runOnUiThread runs the call at once when already on the UI thread and otherwise queues
        // it. The block never suspends and returns Unit in both cases.
        activity.runOnUiThread(new DeferredCall2(accountPurchasePresenter, this.amount, 2));
        return UnitValue.INSTANCE;
    }
}
