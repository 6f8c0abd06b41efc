package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** The cover pictures of the stories: the drawable story_<story id>, 0 for a story without one. */
public final class StoryImages {
    private StoryImages() {
    }

    public static int getCoverResource(Resources resources, String packageName, String storyId) {
        if (storyId == null) {
            return 0;
        }
        String name = "story_" + storyId.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
        return resources.getIdentifier(name, "drawable", packageName);
    }
}
