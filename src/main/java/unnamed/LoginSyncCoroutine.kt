package unnamed

import androidx.lifecycle.withResumed
import com.cyrodor.baselibrary.mvp.view.profile.LoginView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Login + sync step. Only the latest request may hand over its result and re-enable the UI. */
suspend fun LoginView.syncLogin(requestId: Long) {
    try {
        val app = application as? DictionaryApplication
        if (app != null) {
            (app.worker.value as SerialWorker).drain()
        }
        val message = dispatcher.send(getString(R.string.err_cannot_sync))
        withResumed {
            // A newer request changes startTime, so a stale request hands over nothing.
            if (requestId == startTime) handleLoginResult(message)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates; the finally block still runs.
        throw e
    } finally {
        // Only the latest request clears presenter2 and re-enables the button, and never on a
        // destroyed view.
        if (requestId == startTime) {
            presenter2 = null
            if (!isDestroyed) binding.submitButton.isEnabled = true
        }
    }
}

/** The sign-in and sync run that LoginClickListener launches for request [requestId]. */
class LoginSyncCoroutine(
    private val view: LoginView,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = view.syncLogin(requestId)
}
