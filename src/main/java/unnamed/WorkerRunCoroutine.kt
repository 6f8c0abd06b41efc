/*
 * Runs a worker inside wrapper.workerContext, turns its result or failure into a Resolution, and
 * records that resolution in one database transaction. A StoppedException becomes
 * ResetWorkerStatus carrying its reason, while cancellation and any other throwable become Failed,
 * so each path reaches recordOutcome.
 */
package unnamed

import androidx.work.Logger
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun WorkerRunCoroutine(wrapper: WorkerWrapper): Any? {
    return wrapper.runWorker()
}

internal suspend fun WorkerRunFutureCoroutine(
    wrapper: WorkerWrapper
): Any? {
    var outcome: WorkerWrapper.Resolution = try {
        // The cast sits inside the try, so a runWorker result that is not a Resolution falls into
        // the Throwable branch and ends as Failed.
        withContext(wrapper.workerContext) { WorkerRunCoroutine(wrapper) } as WorkerWrapper.Resolution
    } catch (stopped: WorkerWrapper.StoppedException) {
        WorkerWrapper.Resolution.ResetWorkerStatus(stopped.reason)
    } catch (e: CancellationException) {
        WorkerWrapper.Resolution.Failed()
    } catch (e: Throwable) {
        // Only unexpected errors are logged; cancellation becomes Failed without a log entry.
        Logger.get().error(WorkerFutureKt.TAG, "Unexpected error in WorkerWrapper", e)
        WorkerWrapper.Resolution.Failed()
    }
    return wrapper.workDatabase.runInTransaction(Callable { wrapper.recordOutcome(outcome) })
}
