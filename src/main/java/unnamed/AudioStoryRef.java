package unnamed;

/** The audio of a story sentence and the story it belongs to. */
public final class AudioStoryRef {
    public final String audioId;
    public final String storyId;

    public AudioStoryRef(String audioId, String storyId) {
        this.audioId = audioId;
        this.storyId = storyId;
    }
}
