/*
 * Runs a character-list search and hands the results either to a dictionary search fragment or to
 * a flashcard list view, but only while that run is still the latest. Each function builds a
 * CharacterListSearch, runs execute() on the helper's own dispatcher, then compares its generation
 * with the owner's current counter and checks the screen is still alive before showing results or
 * an error hint. Cancellation is rethrown untouched. The finally block clears the job reference
 * only when the generation still matches, so a late, stale run never wipes the job of the search
 * that replaced it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The caller must pass the value of fragment.requestCounter at launch; if it launched with 4 and a
 * newer search moved the counter to 5, results, error hint and cleanup are all skipped.
 */
internal suspend fun FlashcardLoadCoroutine(
    context: Context,
    text: String,
    fragment: DictionarySearchFragment,
    generation: Long
) {

    try {
        val helper = CharacterListSearch(
            context = context,
            text = text,
            filter = fragment.oneHanziOnly
        )
        val result = withContext(helper.dispatcher) { helper.execute() }
        // Results of a search that has since been replaced are dropped
        if (generation == fragment.requestCounter && fragment.isAdded && fragment.view != null) {
            // The result list is copied into a new ArrayList before it is passed to the fragment.
            val list = ArrayList(result.list)
            fragment.showResults(text, list)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of being reported as a failed
        // search.
        throw e
    } catch (e: Exception) {
        if (generation == fragment.requestCounter && fragment.isAdded && fragment.view != null) {
            e.printStackTrace()
            val activity = fragment.activity
            (activity as? BaseDictionaryActivity)?.let {
                BaseDictionaryActivity.showHint(Log.ERROR, it, fragment.getString(2131692173))
            }
        }
    } finally {
        // Only the newest run hides progress, so an older run finishing late cannot hide the
        // spinner of a search still in flight.
        if (generation == fragment.requestCounter) {
            fragment.searchJob = null
            fragment.hideProgress()
        }
    }
}

/**
 * The CoroutineScope receiver supplies isActive, which the result and error checks use alongside
 * the activity's finishing and destroyed state.
 */
internal suspend fun CoroutineScope.FlashcardListLoadCoroutine(
    context: Context,
    view: FlashcardListView,
    generation: Long
) {
    try {
        // The card list holds every word.
        val helper = CharacterListSearch(
            context = context,
            text = ""
        )
        val result = withContext(helper.dispatcher) { helper.execute() }
        // Results of a search that has since been replaced are dropped
        if (generation == view.loadGeneration && isActive && !view.isFinishing && !view.isDestroyed) {
            view.loadCardItems(ArrayList(result.list), generation)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The same staleness and lifecycle check as on success guards the error path, so a
        // replaced or closing screen shows no hint.
        if (generation == view.loadGeneration && isActive && !view.isFinishing && !view.isDestroyed) {
            e.printStackTrace()
            view.findViewById<View>(2131297888).visibility = View.GONE
            BaseDictionaryActivity.showHint(Log.ERROR, view, view.getString(2131692173))
        }
    } finally {
        if (generation == view.loadGeneration) {
            view.loadCardsJob = null
        }
    }
}
