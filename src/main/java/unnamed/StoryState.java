package unnamed;

import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

/** The presenter of a story's page: the page, and the story it shows once that is loaded. */
public final class StoryState extends AccountPurchasePresenter {
    public final StoryDetailView view;
    public ChineseStoryState story;

    public StoryState(StoryDetailView view) {
        super(view);
        this.view = view;
    }
}
