/*
 * Runs two UI follow-ups as suspend functions: a delayed open of a flashcard game, and a
 * background reload of the dashboard's practice card. Each clears its own pending marker in a
 * finally block, so the marker is reset on success, failure or cancellation. UiUpdateCoroutine
 * wraps the reload as a callable that takes a scope.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits briefly, then opens the selected card unless the screen is closing.
 * The pending flag is always cleared afterwards.
 */
suspend fun FlashcardListView.runDelayedOpen(requestId: Int, answer: WordEntry2) {
    try {
        delay(300L)
        // Checked after the delay because the screen may have closed during the wait.
        if (!isFinishing && !isDestroyed) {
            openGameByType(requestId, answer)
        }
    } finally {
        pendingFlag = false
    }
}

/** Reloads the dashboard practice card in the background; results of stale requests are ignored. */
suspend fun HomeDashboardView.reloadPracticeCardAsync(requestId: Int, context: Context) {
    try {
        val snapshot = try {
            withContext(Dispatchers.IO) { HomeDashboardSnapshots.load(context) }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the job still cancels, instead of becoming a null
            // snapshot like other failures.
            throw error
        } catch (error: Exception) {
            null
        }

        // A result is applied only while the screen is resumed, the request is still the latest,
        // and the pro version is purchased.
        if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) && requestId == loadRequestId && AppDataAccess.isProVersionPurchased(this)) {
            // A null or pro snapshot updates the state; a non-pro snapshot starts another reload.
            if (snapshot == null || snapshot.isPro) {
                loadState.ready = false
                onStateChanged(snapshot)
            } else {
                reloadPracticeCard()
            }
        }
    } finally {
        // Only the latest request clears loadJob, so an older job that finishes late cannot drop
        // the reference to a newer one.
        if (requestId == loadRequestId) {
            loadJob = null
        }
    }
}

/** The dashboard's practice card load that HomeDashboardView launches (kind 1). */
class UiUpdateCoroutine(
    private val view: HomeDashboardView,
    private val requestId: Int,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion and kind arguments are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = view.reloadPracticeCardAsync(requestId, context)
}
