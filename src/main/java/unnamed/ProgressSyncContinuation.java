package unnamed;

import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker;

public final class ProgressSyncContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final ProgressSyncWorker worker;

    public ProgressSyncContinuation(ProgressSyncWorker progressSyncWorker, Continuation2 continuation2) {
        this.worker = progressSyncWorker;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks a resume, letting doWork, given this same object, tell it
        // apart from a first call.
        label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
