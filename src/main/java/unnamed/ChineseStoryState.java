package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A story: its sentences (rows of Stories sharing a title), in order.
 */
public final class ChineseStoryState {
    public String storyId;
    public String title;
    public List<ChineseStoryPartState> parts = new ArrayList<>();
}
