package unnamed;

import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start task of a story's page (mode 5): loads the story the "storyId" extra names into the
 * page's StoryState and shows it; the page shows its no-story message and closes when there is
 * none.
 */
public final class StoryDetailToastTask extends SuspendLambda implements Function2 {
    public final StoryDetailView view;
    public final int mode;

    public StoryDetailToastTask(StoryDetailView view, Continuation continuation, int mode) {
        super(2, continuation);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((StoryDetailToastTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StoryDetailToastTask(view, continuation, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        StoryState state = (StoryState) view.presenter;
        Intent intent = view.getIntent();
        String storyId = intent != null ? intent.getStringExtra("storyId") : null;
        state.story = storyId != null ? AppDataAccess.loadStory(view.getApplicationContext(), storyId) : null;
        return new ViewActionCoroutine(state, null, 26).invokeSuspend(UnitValue.INSTANCE);
    }
}
