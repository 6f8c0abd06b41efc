/*
 * Runs the stroke count game's two background steps. StrokeCountTask runs on the IO dispatcher,
 * and failures other than cancellation go to onLoadFailed. Results reach the view only while
 * isRequestValid still accepts the request. StrokeCountCoroutine chooses between the two steps
 * using kind.
 */
package unnamed

import android.content.Context
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runStrokeCountFirst(view: StrokeCountGameView, result: Result3, context: Context) {
    val maxCount = try {
        withContext(Dispatchers.IO) {
            (StrokeCountTask(result, context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Int?
        }
    } catch (ce: CancellationException) {
        throw ce // Relanza para manter o fluxo de cancelamento
    } catch (e: Exception) {
        view.onLoadFailed(result, e)
        return
    }
    // If the view no longer accepts this request, the result is dropped and score and streak stay
    // unchanged.
    if (!view.isRequestValid(result)) return

    // The posted update clamps score at 0 and runs 350 ms later; for example, a score of -3 posts
    // 0.
    view.handler2.postDelayed(PostedUpdate(view, Math.max(view.score, 0), 2), 350L)
    // A null count falls back to the view's correctCharacters.
    view.updateStreak(maxCount ?: view.correctCharacters)
    view.onLoadFinished(false)
}

internal suspend fun runStrokeCountSecond(view: StrokeCountGameView, result: Result3, context: Context) {
    val answer = try {
        withContext(Dispatchers.IO) {
            (StrokeCountTask(context, result, null) as suspend CoroutineScope.() -> Any?).invoke(this) as AnswerPersistenceResult
        }
    } catch (ce: CancellationException) {
        throw ce // Relanza para manter o fluxo de cancelamento
    } catch (e: Exception) {
        view.onLoadFailed(result, e)
        return
    }
    if (!view.isRequestValid(result)) return

    val isCorrect = answer.isNewCompletion
    val points = answer.pointsEarned
    if (isCorrect) view.markAnswered(result.wordId)

    // Only positive points are added to the session total, but score takes any value. With points
    // -2 and score 5, the session stays the same and score becomes 3.
    view.gameSession?.let { if (points > 0) it.earnedPoints += points }
    view.score += points

    view.handler2.postDelayed(PostedUpdate(view, Math.max(view.score, 0), 2), 350L)
    view.queueEntry(answer.trophyThreshold, "logroStrokeCount", "StrokeCount")

    view.onScoreChanged()
    answer.progressCount?.let { view.updateStreak(it) }
    view.onLoadFinished(false)
}

/**
 * The stroke game's answer step that StrokeCountGameView launches: kind 0 reads the count of
 * characters answered, kind 1 stores a right answer.
 */
class StrokeCountCoroutine(
    private val view: StrokeCountGameView,
    private val result: Result3,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 runs the second step, not only 1.
        if (kind == 0) runStrokeCountFirst(view, result, context) else runStrokeCountSecond(view, result, context)
    }
}
