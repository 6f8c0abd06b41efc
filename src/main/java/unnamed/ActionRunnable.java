package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * The stroke games' deferred actions. For the "more options" menu of the stroke writing game
 * they come in pairs: an even kind (and 8) gives the item's label, the kind after it (and 11)
 * runs the item. Kind 26 moves a stroke game on to the word's next character.
 */
public final class ActionRunnable implements Runnable, ActionTask {
    public final Object target;
    public final int kind;

    public ActionRunnable(StrokeWritingGameView view, int kind) {
        this.target = view;
        this.kind = kind;
    }

    public ActionRunnable(int kind, QuestionActivity activity) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        if (this.kind == 26) {
            QuestionActivity activity = (QuestionActivity) this.target;
            // The typed characters stay in completedWordHanzis; the next item is the word's next
            // character.
            if (activity.wordIndex < activity.wordItems.size() - 1) {
                activity.wordIndex++;
            }
            activity.showQuestion();
            return UnitValue.INSTANCE;
        }
        StrokeWritingGameView view = (StrokeWritingGameView) this.target;
        switch (this.kind) {
            case 0:
                return view.getString(R.string.pref_drawing_speed_title);
            case 1:
                view.cycleSpeechRate();
                break;
            case 2:
                return view.getString(R.string.menu_view_stroke_anim);
            case 3:
                view.onAnimationToggleClicked();
                break;
            case 4:
                return view.getString(R.string.stroke_writing_menu_grid);
            case 5:
                view.onGridClick();
                break;
            case 6:
                return view.getString(R.string.stroke_writing_menu_style);
            case 7:
                view.onWriteStyleClick();
                break;
            case 8:
                return view.getString(2131689873);
            case 9:
                return view.getString(R.string.stroke_writing_menu_restart);
            case 10:
                view.onRestartClicked();
                break;
            default:
                view.cycleAudioSpeed();
        }
        return UnitValue.INSTANCE;
    }
}
