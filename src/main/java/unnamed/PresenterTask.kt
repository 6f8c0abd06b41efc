package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's coroutine blocks, started with CoreUtils.launch. Kind 2: a user other than
 * the stored one signed in, so that user's session is opened (lookupWordDetails) before the
 * screen goes on. The completion argument is always null.
 */
class PresenterTask(
    private val presenter: LoginPresenter,
    private val user: Any?,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.lookupWordDetails(user as AccountData, key)
    }
}
