package unnamed;

import java.util.ArrayList;

/**
 * A story: its sentences (rows of Stories sharing a title), in order.
 */
public final class ChineseStoryState {
    public String storyId;
    public String title;
    public ArrayList<ChineseStoryPartState> parts = new ArrayList<>();
}
