package unnamed;

import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;

import java.util.ArrayList;

public final class StoryListPresenter extends AccountPurchasePresenter {
    public final StoryListView view;
    public ArrayList stories;

    public StoryListPresenter(StoryListView view) {
        super(view);
        this.view = view;
        // The screen name is taken from LessonListPresenter, so this presenter is reported under
        // that name.
        screenName = LessonListPresenter.class.getSimpleName();
        // Marks this screen's tutorial state under "TUTORIAL_STORIES" and turns on the tutorial
        // check.
        tutorialKey = "TUTORIAL_STORIES";
        enabled = true;
    }
}
