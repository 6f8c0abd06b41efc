package unnamed

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import es.cyrodor.hskdictionarylite.DictionaryApplication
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

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(350L)
                // After the 350 ms wait the view is touched only if still active.
                if (fragment.isActive()) {
                    // Version 13 expects a DictionaryAppHomeView; any other expects a
                    // DictionaryListView.
                    if (DictionaryApplication.appVersion == 13) {
                        (fragment.getAttachedView() as DictionaryAppHomeView).refreshView()
                    } else {
                        (fragment.getAttachedView() as DictionaryListView).refreshView()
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
