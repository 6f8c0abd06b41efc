package unnamed;

import androidx.emoji2.text.EmojiCompat;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Steps posted for later. With no target, kind 1 loads the emoji font once the app is up. The
 * write-the-story game passes a position: 0 clears the green mark of the option just answered,
 * 1 highlights the story part being played. The stroke writing game: 0 starts the demonstration
 * of a new word, 1 shows the word's labels, 2 opens the tutorial, 3 opens the stroke help at the
 * end of a round, 4 to 6 redraw the layers of the word, 7 labels the demonstrated strokes again
 * after a wrong stroke.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public DelayedTask(int kind) {
        this(null, 0, kind);
    }

    public DelayedTask(Object target, int kind) {
        this(target, 0, kind);
    }

    public DelayedTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (target == null) {
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
            return;
        }
        if (target instanceof WriteTheStoryGameView) {
            runStory((WriteTheStoryGameView) target);
            return;
        }
        StrokeWritingGameView view = (StrokeWritingGameView) target;
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                view.startDemonstration(false);
                return;
            case 1:
                view.updateWordLabels();
                return;
            case 2:
                view.showTutorial("TUTORIAL_TRAZOS", true);
                return;
            case 3:
                view.startStrokeHelp();
                return;
            case 4:
            case 5:
            case 6:
                view.redrawWhenReady(false, false, 0, view.configChangeCount);
                return;
            case 7:
                view.updateDrawing(false);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private void runStory(WriteTheStoryGameView view) {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            ResultAdapter options = view.optionsAdapter;
            if (options != null && options.correctPosition == position) {
                options.correctPosition = -1;
                options.notifyItemChanged(position);
            }
            return;
        }
        // The part may have moved on while this waited; only the part still being read is marked.
        if (view.getCurrentSentenceIndex() == position && view.lastHighlightedPosition != position) {
            view.lastHighlightedPosition = position;
            if (view.sentenceAdapter != null) {
                view.sentenceAdapter.notifyDataSetChanged();
            }
        }
    }
}
