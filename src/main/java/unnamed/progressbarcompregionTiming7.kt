package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The progress page's background load (kind 17), started with CoreUtils.launch in the view's
 * lifecycle scope: the goal row that updateDetailedStats leaves at "-" and an empty bar gets the
 * words learned, counted off the main thread. The application context keeps no activity.
 */
class progressbarcompregionTiming7(
    private val fragment: ProgressFragment,
    private val view: View,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val counts = withContext(Dispatchers.IO) {
            StatsRepository.getLearnedCount(context) to StatsRepository.getTotal(context)
        }
        // The page may have been left while counting.
        if (!fragment.isAdded || fragment.rootView !== view) return
        val (learned, total) = counts
        view.findViewById<TextView>(GOAL_LABEL)?.text = fragment.getString(GOAL_TEXT) + "\n" +
            ProgressFragment.formatFraction(learned.toString(), total.toString())
        ProgressFragment.setRoundedProgress(view.findViewById<KhanjiRoundedProgressView>(GOAL_BAR), learned, total)
    }

    private companion object {
        const val GOAL_LABEL = 2131297722
        const val GOAL_BAR = 2131297926
        const val GOAL_TEXT = 2131711756
    }
}
