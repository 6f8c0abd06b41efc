/*
 * Carries the suspended state of DictionaryApplication.handleMaintenance between resumptions: the
 * delivered result, the state label and the values kept across suspension points. invokeSuspend
 * stores the result and re-enters handleMaintenance with this object.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public MutableStateFlow response;
    public final DictionaryApplication application;

    public ImportPayload purchaseInfo;

    public MaintenanceHandle productInfo;

    public AppContinuation(DictionaryApplication application, ContinuationImpl continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handleMaintenance that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.application.handleMaintenance(null, null, this);
    }
}
