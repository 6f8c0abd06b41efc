package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ends the sync on [activity], optionally after a short delay.
 */
class DelayedSyncEnd(
    val delayFirst: Boolean,
    val activity: BaseDictionaryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (delayFirst) {
            delay(250L)
        }
        // Loading is hidden before the sync_end event goes out.
        activity.hideLoading()
        activity.postToast("sync_end")
    }
}
