/*
 * Coroutine continuation for ProgressSyncWorker.doWork. When resumed, it stores the incoming
 * result, sets the sign bit of label and calls doWork again with itself.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSyncContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProgressSyncWorker worker;

    public ProgressSyncContinuation(ProgressSyncWorker progressSyncWorker, ContinuationImpl continuation2) {
        super(continuation2);
        this.worker = progressSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting Integer.MIN_VALUE in label marks this continuation as being resumed, so doWork
        // can tell a resume apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
