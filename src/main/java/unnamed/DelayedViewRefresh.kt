package unnamed

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Mode 0 refreshes the attached view after a short delay; any other mode
 * clears the pending job and reloads, waiting first unless [DictionarySearchFragment.immediate] is set.
 */
class DelayedViewRefresh(
    val fragment: DictionarySearchFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form DictionarySearchTouchListener launches; the completion is always null. */
    constructor(fragment: DictionarySearchFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) :
        this(fragment, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(350L)
                // After the 350 ms wait the view is touched only if still active.
                if (fragment.isAdded) {
                    // Version 13 expects a DictionaryAppHomeView; any other expects a
                    // DictionaryListView.
                    if (DictionaryApplication.appVersion == 13) {
                        (fragment.requireActivity() as DictionaryAppHomeView).refreshView()
                    } else {
                        (fragment.requireActivity() as DictionaryListView).refreshView()
                    }
                }
            }
            else -> {
                // With immediate set, delay(0) returns without waiting; otherwise reload waits 750
                // ms.
                delay(if (fragment.immediate) 0L else 750L)
                fragment.delayedJob = null
                fragment.reload()
            }
        }
    }
}
