/*
 * Loads the character list for a mastery grid fragment at the given level, using the fragment's
 * current search text and include-all flag. The search runs on the helper's dispatcher. Its
 * revision and a copied list reach setCharacterList only if fragment.searchGeneration still equals
 * the generation this run started with and the fragment is attached. Failures other than
 * cancellation show an error hint under the same check. Only the newest run clears searchJob and
 * hides the progress view.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun ProgressHideCoroutine(
    context: Context,
    fragment: MasteryGridFragment,
    level: Int,
    generation: Long
) {
    try {
        val helper = CharacterListSearch(
            context = context,
            text = fragment.searchText,
            includeAll = fragment.includeAll,
            isScreenLarge = DictionaryApplication.appVersion == 13,
            level = level
        )
        // withContext resumes on the caller's context, so the fragment is touched only after the
        // search has returned.
        val result = withContext(helper.dispatcher) { helper.execute() }
        // Results of a search that has since been replaced are dropped
        if (generation == fragment.searchGeneration && fragment.isAdded && fragment.view != null) {
            val list = ArrayList(result.list)
            fragment.setCharacterList(result.revision, list)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (generation == fragment.searchGeneration && fragment.isAdded && fragment.view != null) {
            e.printStackTrace()
            val activity = fragment.activity
            (activity as? BaseDictionaryActivity)?.let {
                BaseDictionaryActivity.showHint(Log.ERROR, it, fragment.getString(2131692173))
            }
        }
    } finally {
        // If progressView is null, the safe call skips hiding it while searchJob is still cleared.
        if (generation == fragment.searchGeneration) {
            fragment.searchJob = null
            fragment.progressView?.visibility = View.GONE
        }
    }
}
