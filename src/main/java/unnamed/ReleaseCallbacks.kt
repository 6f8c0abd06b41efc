package unnamed

import android.content.Context
import android.widget.TextView
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView

/**
 * Progress of a release check run. Kind 2: the check screen shows which check runs and how many
 * of them are done ("2 / 6").
 */
class ReleaseCallbacks(private val kind: Int, context: Context) : (Int, Int, String) -> Unit {
    private val context = context as ReleaseTestView

    override fun invoke(done: Int, total: Int, title: String) {
        if (kind != 2) return
        context.runOnUiThread {
            (context.binding.sixth as TextView).text = title
            (context.binding.fifth as TextView).text = "$done / $total"
        }
    }
}
