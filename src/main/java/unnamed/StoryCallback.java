package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the write-the-story game. 0: the title a story id is played under (null when it
 * has none, so it isn't chosen); 1: a right answer was registered: its XP shows, it counts for the
 * achievement and the session, and the next story loads; 2: the message about a story that can't
 * be played was closed: the next story loads.
 */
public final class StoryCallback implements Function1 {
    public final WriteTheStoryGameView view;
    public final int mode;

    public StoryCallback(WriteTheStoryGameView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                ChineseStoryPartState sentence = AppDataAccess.getStory(view, (Integer) value);
                String title = sentence != null ? sentence.title : null;
                return title == null || title.trim().isEmpty() ? null : title;
            }
            case 1: {
                GameSession session = (GameSession) value;
                AchievementTrophy.showXpGained(view, view.pointsText, view.characterScore, true);
                view.queueEntry(session.data.id, "logroWriteTheStory", "Write_The_Story");
                view.handleAnswerResult(session);
                view.loadNextWord(false);
                return UnitValue.INSTANCE;
            }
            default:
                view.loadNextWord(false);
                return UnitValue.INSTANCE;
        }
    }
}
