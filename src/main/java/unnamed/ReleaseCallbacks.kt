package unnamed

import android.content.Context

/**
 * Progress of a release check run, under the name the check screen's task builds it by: the first commit's
 * ThreeArgDispatcher of the same kind does the work (kind 2 shows "done / total · title" on the check screen).
 */
class ReleaseCallbacks(kind: Int, context: Context) : (Int, Int, String) -> Unit {
    private val dispatcher = ThreeArgDispatcher(kind, context)

    override fun invoke(done: Int, total: Int, title: String) {
        dispatcher.invoke(done, total, title)
    }
}
