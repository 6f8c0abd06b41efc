package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Continuation for importFromMarker. Its fields carry the pipeline's locals across suspension
 * points.
 */
public final class ApplicationContinuation2 extends ContinuationImpl {
    public MutableStateFlow session;
    public ImportPayload operation;
    public Exception error;
    public CacheEntry record;
    public Object result;
    public int suspendState;
    public final DictionaryApplication application;

    public ApplicationContinuation2(DictionaryApplication dictionaryApplication, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.application = dictionaryApplication;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so importFromMarker continues from
        // suspendState instead of starting over.
        this.suspendState |= Integer.MIN_VALUE;
        return this.application.importFromMarker(this);
    }
}
