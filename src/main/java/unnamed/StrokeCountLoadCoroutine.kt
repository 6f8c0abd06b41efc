package unnamed

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StrokeCountLoadCoroutine(
    view: StrokeCountGameView,
    wordId: Int
) {
    // Loading runs on the IO pool, and the caller suspends until it completes.
    withContext(Dispatchers.IO) {
        // 9 is the stroke count game's failure type.
        AppDataAccess.recordFailure(view, 9, wordId)
    }
}

/** The wrong-answer step that StrokeCountGameView launches: the word counts as a mistake. */
class StrokeCountLoadCoroutine(
    private val view: StrokeCountGameView,
    private val wordId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StrokeCountLoadCoroutine(view, wordId)
}
