/*
 * Acts as a callback bound to an OrderTheStoryGameView, with kind choosing what invoke does. Kind
 * 1 takes a finished GameSession and updates the view: it resets the session, shows the XP gained,
 * queues an achievement entry, handles the answer, marks the story complete on its last part, and
 * then loads the next word. Every other kind takes an Integer index and returns the simplified
 * text of that story part, or null when there is none.
 */
package unnamed;

import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

public final class OrderTheStoryResultHandler implements ErrorSink {

    public final int kind;
    public final OrderTheStoryGameView view;

    public OrderTheStoryResultHandler(OrderTheStoryGameView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 and the default branch run the same lookup. p0 must have the type its kind
        // expects, or the cast throws ClassCastException.
        int i = this.kind;
        OrderTheStoryGameView orderTheStoryGameView = this.view;
        switch (i) {
            case 0:
                Integer num = (Integer) p0;
                int i2 = OrderTheStoryGameView.initialIndex;
                Object obj = AppDataAccess.lock;
                AppContainer.getDataAccess().getClass();
                // A null Integer fails on intValue with a NullPointerException.
                ChineseStoryPartState partState = AppDataAccess.getStory(orderTheStoryGameView, num.intValue());
                return partState != null ? partState.simplified : null;
            case 1:
                GameSession session = (GameSession) p0;
                int i3 = OrderTheStoryGameView.initialIndex;
                session.getClass();
                orderTheStoryGameView.resetSession2();
                LogTag logTag = AchievementTrophy.sharedState;
                AchievementTrophy trophies = AdProvider.getInstance();
                TextView pointsView = orderTheStoryGameView.pointsText;
                int score = orderTheStoryGameView.characterScore;
                trophies.getClass();
                AchievementTrophy.showXpGained(orderTheStoryGameView, pointsView, score, true);
                orderTheStoryGameView.queueEntry(session.data.id, "logroOrderTheStory", "Order_The_Story");
                orderTheStoryGameView.handleAnswerResult(session);
                // The completion flag and the continue button are set before loadNextWord, so that
                // call runs with isStoryGameCompleted already true.
                if (orderTheStoryGameView.isLastPart) {
                    orderTheStoryGameView.isStoryGameCompleted = true;
                    orderTheStoryGameView.showContinueButton(false);
                }
                orderTheStoryGameView.loadNextWord(false);
                return UnitValue.INSTANCE;
            default:
                Integer num2 = (Integer) p0;
                int i4 = OrderTheStoryGameView.initialIndex;
                Object obj2 = AppDataAccess.lock;
                AppContainer.getDataAccess().getClass();
                ChineseStoryPartState partState2 = AppDataAccess.getStory(orderTheStoryGameView, num2.intValue());
                return partState2 != null ? partState2.simplified : null;
        }
    }
}
