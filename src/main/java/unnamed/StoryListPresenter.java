package unnamed;

import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;

import java.util.ArrayList;

public final class StoryListPresenter extends AccountPurchasePresenter {
    public final StoryListView view;
    public ArrayList stories;

    public StoryListPresenter(StoryListView view) {
        super(view);
        this.view = view;
        // The tag is taken from LessonListPresenter, so log lines from this presenter carry that
        // name.
        TAG = LessonListPresenter.class.getSimpleName();
        // Marks this screen's tutorial state under "TUTORIAL_STORIES" and turns on the tutorial
        // check.
        lessonPlanPath = "TUTORIAL_STORIES";
        shouldCheckForTutorial = true;
    }
}
