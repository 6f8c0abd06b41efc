package unnamed

/** Hands out the story reader. */
object StoryManagerProvider {
    @JvmStatic
    fun getInstance(): StoryManager = StoryManager
}
