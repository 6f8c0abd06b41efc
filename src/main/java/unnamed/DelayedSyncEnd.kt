package unnamed

import kotlinx.coroutines.delay

/**
 * Ends the sync on [activity], optionally after a short delay.
 */
class DelayedSyncEnd(
    val delayFirst: Boolean,
    val activity: BaseDictionaryActivity
) : suspend (w40) -> Unit {

    override suspend fun invoke(scope: w40) {
        if (delayFirst) {
            delay(250L)
        }
        // Loading is hidden before the sync_end event goes out.
        activity.hideLoading()
        activity.sendEvent("sync_end")
    }
}
