/*
 * Suspend steps for HomeView's startup coroutines, each forwarding to the view.
 */
package unnamed

import androidx.lifecycle.withResumed
import com.cyrodor.baselibrary.mvp.view.home.HomeView
import kotlinx.coroutines.delay

internal suspend fun runStartupChecksFirst(view: HomeView) {
    view.prepareStartupChecks()
}

internal suspend fun runDelayedStart(view: HomeView) {
    delay(500L)
    view.showStartupDialogs()
}

// Once the view is resumed, closes the automatically shown whats-new alert.
internal suspend fun runWhatsNewMode(view: HomeView) {
    view.lifecycle.withResumed {
        if (view.isWhatsNewOpen) {
            val alertState = view.whatsNewState
            // Only an automatically opened alert is closed here. Setting it to NONE keeps a later
            // resume from closing it again.
            if (alertState.payload != TipMode.AUTOMATIC) {
                return@withResumed
            }
            alertState.payload = TipMode.NONE

            val fragment = view.currentFragment as? WhatsNewFragment
            // versionName is null when the current fragment is not a WhatsNewFragment.
            view.markWhatsNewSeen(fragment?.versionName)
            view.logEvent("initial_whats_new_closed")
        }
    }
}

internal suspend fun runCountersUpdate(view: HomeView) {
    view.updateCounters()
}
