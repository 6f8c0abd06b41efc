/*
 * Runs one of three actions on a SpeakingGameView chosen by the code given at construction. Code 0
 * returns a string resource, and code 1 checks the current lesson, locking controls when
 * AppDataAccess reports it as mastered. Any other code refreshes the view. Codes 1 and above
 * return the shared UnitValue.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;

public final class SpeakingGameCallable implements ActionTask {
    public final int action;
    public final SpeakingGameView view;

    public SpeakingGameCallable(SpeakingGameView speakingGameView, int action) {
        this.action = action;
        this.view = speakingGameView;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        SpeakingGameView speakingGameView = this.view;
        switch (this.action) {
            case 0: {
                int defaultState = SpeakingGameView.defaultState;
                String string = speakingGameView.getString(2131689873);
                // getClass throws NullPointerException if getString returned null, so a null
                // string is never returned.
                string.getClass();
                return string;
            }
            case 1: {
                int defaultState = SpeakingGameView.defaultState;
                Lesson lesson = speakingGameView.currentLesson;
                boolean isCharacterLocked = false;
                // Interaction is disabled only when a lesson is loaded and pronunciation is
                // enabled; otherwise the flag stays false and controls are not locked.
                if (lesson != null && speakingGameView.isPronunciationEnabled()) {
                    speakingGameView.setInteractionEnabled(false);
                    Object companion = AppDataAccess.Companion;
                    AppDataAccess appDataAccess = AppContainer.getInstance();
                    String lessonName = lesson.id;
                    appDataAccess.getClass();
                    // The flag holds the result of isCharacterMastered for the lesson id; true
                    // makes the next step lock the controls.
                    isCharacterLocked = AppDataAccess.isCharacterMastered(speakingGameView, lessonName);
                }
                if (isCharacterLocked) {
                    speakingGameView.lockControls();
                }
                return unit;
            }
            default: {
                int defaultState = SpeakingGameView.defaultState;
                speakingGameView.refreshView();
                return unit;
            }
        }
    }
}
