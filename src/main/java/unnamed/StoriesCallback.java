package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the listening-stories game. 0: the text a story sentence id shows as an option
 * (null when it has none, so it isn't offered); 3: the sentence of a saved id. 1: a right answer
 * was registered: its XP shows and the answer counts for the achievement and the session; 2: after
 * the registration, either way, the next sentence loads.
 */
public final class StoriesCallback implements Function1 {
    public final ListeningStoriesGameView view;
    public final int mode;

    public StoriesCallback(ListeningStoriesGameView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                ChineseStoryPartState sentence = AppDataAccess.getStory(view, (Integer) value);
                if (sentence == null) {
                    return null;
                }
                String text = view.traditionalMode ? sentence.traditional : sentence.simplified;
                return text == null || text.trim().isEmpty() ? null : text;
            }
            case 1: {
                GameSession session = (GameSession) value;
                AchievementTrophy.showXpGained(view, view.pointsText, view.characterScore, true);
                view.queueEntry(session.data.id, "logroListeningStories", "Listening_Stories");
                view.handleAnswerResult(session);
                return UnitValue.INSTANCE;
            }
            case 2:
                view.loadNextWord(false);
                return UnitValue.INSTANCE;
            default:
                return AppDataAccess.getStory(view, (Integer) value);
        }
    }
}
