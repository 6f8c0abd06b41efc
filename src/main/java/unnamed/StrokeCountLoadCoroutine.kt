package unnamed

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StrokeCountLoadCoroutine(
    view: StrokeCountGameView,
    level: Int
) {
    // Loading runs on the IO pool, and the caller suspends until it completes.
    withContext(Dispatchers.IO) {
        view.loadCharacters(level)
    }
}
