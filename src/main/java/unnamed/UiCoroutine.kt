package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen update run on the main thread. Kind 15: the check screen shows a finished release
 * check report, one row a check, and lets it be shared or run again.
 */
class UiCoroutine(
    context: Context,
    private val report: ReleaseCheckReport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val context = context as ReleaseTestView

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 15 || context.isFinishing || context.isDestroyed) return
        context.runner = report
        val rows = context.binding.fourth as LinearLayout
        rows.removeAllViews()
        for (entry in report.results) {
            val row = TextView(context)
            row.text = "${entry.state.name}  ${entry.title}: ${entry.message}"
            rows.addView(row)
        }
        (context.binding.sixth as TextView).text = report.status.overallState
        context.binding.seventh.visibility = View.GONE
        context.binding.first.isEnabled = true
        context.binding.second.isEnabled = true
    }
}
