package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the picture cards of the flashcard list off the main thread (ProgressDataLoader, mode 0)
 * and shows them, unless a later reload has started meanwhile (generation). Expanded mode has
 * already turned unlockAll on. The completion argument is always null: each launch runs its own
 * block.
 */
class BuildCardsCoroutine(
    private val view: FlashcardListView,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") expanded: Boolean,
    private val context: Context,
    private val resources: Resources,
    private val words: ArrayList<*>,
    private val unlockAll: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val build = ProgressDataLoader(context, resources, words, unlockAll, null)
            as suspend CoroutineScope.() -> ArrayList<*>
        val cards = withContext(Dispatchers.IO, build)
        if (generation != view.loadGeneration || view.isFinishing || view.isDestroyed) return
        view.findViewById<View>(2131297888)?.visibility = View.GONE
        view.cards = ArrayList(cards)
        // New adapters are built over the new list.
        view.gridAdapter = null
        view.listAdapter = null
        if (view.pictureMode) view.showGridMode() else view.showListMode()
        view.updateProgressText()
        view.updateUnlockState()
    }
}
