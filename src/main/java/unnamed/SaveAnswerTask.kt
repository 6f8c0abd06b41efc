package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The registration of a right answer of the multi-option game (SuspendTaskRunner task 7), and the
 * streak it was given with.
 */
class SaveAnswerTask(@JvmField val card: WordCard, @JvmField val correctCharacters: Int) {
    /** The content the answer is about: the game drops a result for content no longer shown. */
    @JvmField
    val word: Int = card.id

    suspend fun load(context: Context): LoadedAnswer {
        @Suppress("UNCHECKED_CAST")
        val task = SuspendTaskRunner(context, card, null, 7) as suspend CoroutineScope.() -> Any?
        val session = coroutineScope { task(this) } as GameSession
        return LoadedAnswer(session, session.count)
    }
}

/** A registered answer and the game's count of right answers read back (null when not read). */
class LoadedAnswer(@JvmField val option: GameSession, @JvmField val index: Int?)
