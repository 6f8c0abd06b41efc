package unnamed

import android.content.Context
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a character the stroke writing game saw written right, started with CoreUtils.launch:
 * the right-answer counter and the character in the game's table (and off the mistakes when the
 * token asks); the game's trophy follows once the table is complete. Kind 0 is an answer on
 * the hard level, written without the outline, and counts twice the points of kind 1.
 * The result is applied only while the token is still the game's current request.
 */
class ResultCoroutine(
    private val view: StrokeWritingGameView,
    private val token: RequestToken,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isNew = try {
            withContext(Dispatchers.IO) { store() }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            view.onResultError(token, e)
            return
        }
        if (!view.isRequestCurrent(token)) return

        // A character written for the first time earns the game's points, one already written 1, as
        // in the stroke count game; they go to the session and the game's score.
        val points = (if (isNew) POINTS else 1) * (if (kind == 0) 2 else 1)
        view.gameSession?.let { it.earnedPoints += points }
        view.score += points
        view.onScoreChanged()
        view.queueEntry(token.contentId, "logroStrokeWriting", TABLE)
        view.finishResultRequest(true)
    }

    /** True when the character was not in the table yet. */
    private fun store(): Boolean {
        synchronized(AppDataAccess.lock) {
            AppDataAccess.bumpCounter(context, "CONTADOR_ACIERTOS_STROKE_WRITING")
            if (token.clearFailure) {
                AppDataAccess.removeFailure(context, FAILURE_TYPE, token.contentId)
            }
            val isNew = !AppDataAccess.hasCharacterInTable(token.contentId, context, TABLE)
            if (isNew) {
                AppDataAccess.insertCharacter(token.contentId, context, TABLE)
            }
            return isNew
        }
    }

    private companion object {
        const val TABLE = "StrokeWriting"
        /** The game's type where mistakes are kept (7 is write-pinyin, 9 stroke count). */
        const val FAILURE_TYPE = 8
        const val POINTS = 5
    }
}
