package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The two ways out of an account switch that was stored but not finished (ActivityActionTask 14
 * and 16), started with CoreUtils.launch; the completion argument is always null.
 * Kind 10: the user accepted the local reset (the switch has no sign-in data): the local progress
 * is reset now, to be uploaded as a reset, and the stored switches are dropped.
 * Kind 11: the switch has its sign-in data: its reset runs again and commits the new account.
 * Both end by resolving the application's state and handing the screen back to the presenter's
 * start check (postUiRefresh), which shows what comes next.
 */
class AppCoroutineBlock(
    private val app: DictionaryApplication,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(app: DictionaryApplication, activity: BaseDictionaryActivity, completion: Continuation<*>?, kind: Int) :
        this(app, activity, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = (if (kind == 11) third else second) as BaseDictionaryActivity
        try {
            val switch = PendingSwitch.find(app)
            val request = if (kind == 11 && switch?.payload != null) {
                SyncRequest(DictionaryApplication.appVersion, VocabularySettings.selectedVersions(), switch.userId,
                    true, true, true, ProgressDatePolicy.INTERNAL_EMPTY, SyncStatePolicy.RESETTING,
                    ResetCompletionPolicy.COMMIT_PENDING_ACCOUNT_SWITCH, switch.handoffId, false)
            } else {
                SyncRequest(DictionaryApplication.appVersion, VocabularySettings.selectedVersions(),
                    ViewUtils.getUserId(app), true, true, true, ProgressDatePolicy.INTERNAL_NOW,
                    SyncStatePolicy.RESETTING, ResetCompletionPolicy.NONE, null, true)
            }
            app.getOpRunner().awaitMaintenance(request, false).job.await()
            // A committed switch (or one given up by the reset) is no longer pending.
            if (switch != null) Services.accountSwitches().complete(app, switch.userId, switch.handoffId)
            app.syncState.value = app.resolveState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            activity.hideLoading()
            activity.postUiRefresh()
        }
    }
}
