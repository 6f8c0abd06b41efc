package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView
import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * The screens' coroutine blocks, started with CoreUtils.launch; kind picks the job. Slow work runs
 * on the IO dispatcher, the views are touched back on the caller's (main) dispatcher.
 * Kind 0: the admin tool that empties Glide's caches. Kind 4: the course progress on the module
 * list. Kind 9: which flashcard games are unlocked. Kind 12: imports the progress found on the
 * server. Kind 21: scrolls the write-the-story sentences to the word being written.
 * The completion argument of the constructors is always null: each launch runs its own block.
 */
class CoroutineLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> clearImageCaches(first as Glide, second as AppSettingsView, third as View)
            4 -> showCourseProgress(first as CircleProgressView, second as CourseModulesView, third as List<*>)
            9 -> showFlashcardGamesUnlock(first as FlashcardsGameMenuView, second as Context)
            12 -> importServerProgress(first as DictionaryApplication, second as JsonBackedItem,
                third as AccountPurchasePresenter)
            else -> scrollToCurrentWord(first as WriteTheStoryGameView, second as Bundle?)
        }
    }

    private suspend fun clearImageCaches(glide: Glide, view: AppSettingsView, button: View) {
        // The memory cache must be cleared on the main thread, the disk cache off it.
        glide.clearMemory()
        withContext(Dispatchers.IO) { glide.clearDiskCache() }
        if (!view.isFinishing) button.isEnabled = true
    }

    /** The share of the required tasks of the (non-bonus) modules that are done, in percent. */
    private suspend fun showCourseProgress(progressView: CircleProgressView, view: CourseModulesView, modules: List<*>) {
        val context = view.applicationContext
        val percent = withContext(Dispatchers.IO) {
            var required = 0
            var done = 0
            for (module in modules) {
                if (module !is Course || module.bonus) continue
                for (task in CourseHelper.getTasks(module)) {
                    if (task.optional) continue
                    required++
                    if (CourseHelper.isTaskDone(context, task.id)) done++
                }
            }
            if (required == 0) 100f else done * 100f / required
        }
        if (view.isFinishing || view.isDestroyed) return
        progressView.max = 100
        progressView.progress = percent
        progressView.visibility = View.VISIBLE
    }

    /**
     * Games two to four open once enough picture cards are unlocked: a third, a half and two
     * thirds of all cards.
     */
    private suspend fun showFlashcardGamesUnlock(view: FlashcardsGameMenuView, context: Context) {
        val counts = withContext(Dispatchers.IO) {
            intArrayOf(AppDataAccess.getCharacterCount(context), AppDataAccess.getUnlockedFlashcardIds(context).size)
        }
        val binding = view.binding ?: return
        binding.secondGameLoading.visibility = View.GONE
        binding.thirdGameLoading.visibility = View.GONE
        binding.fourthGameLoading.visibility = View.GONE
        view.bindUnlockState(binding.secondGameIcon, binding.secondGameButton,
            view.findViewById<TextView>(R.id.text_progress_multi), counts[0], counts[1], 0.33f,
            view.getString(2131708718))
        view.bindUnlockState(binding.thirdGameIcon, binding.thirdGameButton,
            view.findViewById<TextView>(R.id.text_progress_multi3), counts[0], counts[1], 0.5f,
            view.getString(2131708896))
        view.bindUnlockState(binding.fourthGameIcon, binding.fourthGameButton,
            view.findViewById<TextView>(R.id.text_progress_multi4), counts[0], counts[1], 0.66f,
            view.getString(2131693337))
    }

    /** The import runs as the application's maintenance; the screen hears, on the main thread, once it has ended. */
    private suspend fun importServerProgress(app: DictionaryApplication, remote: JsonBackedItem, presenter: AccountPurchasePresenter) {
        try {
            val result = app.importLegacyProgress(remote.progressData, remote.timestamp, remote.versionCode)?.job?.await()
            if (result is MaintenanceFailed) throw result.error
            withContext(Dispatchers.Main) { presenter.onSyncSuccess() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                presenter.activity.hideLoading()
                WarningReporter.reportFirstUse(presenter.activity, 3)
            }
        }
    }

    /** After a restore the list has its words again; it is shown at the word being written. */
    private suspend fun scrollToCurrentWord(view: WriteTheStoryGameView, bundle: Bundle?) {
        // Waits for the adapter set just before to be laid out.
        yield()
        if (bundle != null) {
            view.storyRecycler?.scrollToPosition(view.currentPosition)
        }
        view.scheduleHighlight(0L)
    }
}
