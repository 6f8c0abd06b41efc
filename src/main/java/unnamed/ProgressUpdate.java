package unnamed;

import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker;

/** The progress a sync worker downloaded: the parsed record (null when the body was empty). */
public final class ProgressUpdate {
    public final CloudPayload payload;
    public final ProgressSyncWorker worker;

    public ProgressUpdate(CloudPayload payload, ProgressSyncWorker worker) {
        this.payload = payload;
        this.worker = worker;
    }
}
