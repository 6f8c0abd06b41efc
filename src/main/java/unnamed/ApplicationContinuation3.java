/*
 * Continuation object for one suspending call of DictionaryApplication. It keeps the resume state
 * in label and result, and invokeSuspend re-enters DictionaryApplication.resolveState with this
 * object so that method can continue from where it suspended.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationContinuation3 extends ContinuationImpl {
    public int label;
    public final DictionaryApplication application;
    public Object result;

    public ApplicationContinuation3(DictionaryApplication dictionaryApplication, ContinuationImpl completion) {
        super(completion);
        this.application = dictionaryApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed for the application's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.application.resolveState(this);
    }
}
