package unnamed

import android.content.Context
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runStrokeCountFirst(view: StrokeCountGameView, result: StrokeCountRound, context: Context) {
    val maxCount = try {
        withContext(Dispatchers.IO) {
            StrokeCountTask(result, context).invoke()
        }
    } catch (ce: CancellationException) {
        throw ce // Relanza para manter o fluxo de cancelamento
    } catch (e: Exception) {
        view.onLoadFailed(result, e)
        return
    }
    // A result the view no longer accepts is dropped without touching the UI.
    if (!view.isRequestValid(result)) return

    // Negative scores are shown as 0, posted 350 ms later.
    view.handler2.postDelayed(PostedUpdate(view, Math.max(view.score, 0), 2), 350L)
    // A null count falls back to the view's default.
    view.showStrokeCount(maxCount ?: view.getDefaultStrokeCount())
    view.setLoading(false)
}

internal suspend fun runStrokeCountSecond(view: StrokeCountGameView, result: StrokeCountRound, context: Context) {
    val answer = try {
        withContext(Dispatchers.IO) {
            StrokeCountTask(context, result).invoke()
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
    if (isCorrect) view.markPlayed(result.word)

    // Only positive points add to the session total, while the score also takes negative points.
    view.gameSession?.let { if (points > 0) it.earnedPoints += points }
    view.score += points

    view.handler2.postDelayed(PostedUpdate(view, Math.max(view.score, 0), 2), 350L)
    view.checkAchievement(answer.achievementProgress, "logroStrokeCount", "StrokeCount")

    view.onScoreChanged()
    answer.nextStrokeCount?.let { view.showStrokeCount(it) }
    view.setLoading(false)
}
