/*
 * Continuation state for GameSessionUtils.checkProgressSync, with fields for the values that
 * method keeps across suspension. On resume it stores the result and calls the method again,
 * passing itself.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public DictionaryApplication application;
    public int label;
    public final GameSessionUtils owner;
    public MaintenanceHandle store;
    public long startTime;
    public Object result;

    public SuspendContinuation(GameSessionUtils owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the owner is re-entered, and the owner receives this
        // continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkProgressSync(null, this);
    }
}
