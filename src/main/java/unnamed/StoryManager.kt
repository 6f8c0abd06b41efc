package unnamed

import android.content.Context

/** Reads the parts of a story the story games play. */
object StoryManager {
    /** Fills in the parts of [story] when it was read without them. */
    @JvmStatic
    fun loadStory(context: Context, story: ChineseStoryState?) {
        if (story == null || story.parts.isNotEmpty()) return
        val loaded = AppDataAccess.loadStory(context, story.storyId) ?: return
        story.parts.addAll(loaded.parts)
    }
}
