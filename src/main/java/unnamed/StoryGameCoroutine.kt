package unnamed

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A story game step run on the main thread. Kind 2: the story of the write-the-story game was
 * read, so its sentences and answer options are shown.
 */
class StoryGameCoroutine(
    private val view: WriteTheStoryGameView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2 || view.isFinishing || view.isDestroyed) return
        view.loadingStory = false
        view.storyLoaded = true
        view.setupSentenceAdapter(null)
    }
}
