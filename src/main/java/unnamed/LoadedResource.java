package unnamed;

import android.graphics.Path;

import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small holders that share one class, told apart by kind:
 * 4, the path a drawing surface builds its stroke in;
 * 19, what a story page does when a sentence's audio has played: the next sentence plays, and
 * after the last one playback stops;
 * 22, the gate that lets one progress sync run at a time: a sync claims it with a fresh token
 * and releases it with the same token.
 */
public final class LoadedResource implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final List parts;

    /** kind 4 */
    public Path path;
    public final boolean closed;

    /** kind 22 */
    public final Function0<String> tokenProvider;
    public final AtomicReference<String> activeToken;

    public LoadedResource(int kind) {
        this(kind, null, null, false);
    }

    public LoadedResource(int kind, boolean closed) {
        this(kind, null, null, closed);
    }

    public LoadedResource(int kind, Object target, List parts) {
        this(kind, target, parts, false);
    }

    private LoadedResource(int kind, Object target, List parts, boolean closed) {
        this.kind = kind;
        this.target = target;
        this.parts = parts;
        this.closed = closed;
        if (kind == 22) {
            tokenProvider = () -> UUID.randomUUID().toString();
            activeToken = new AtomicReference<>();
        } else {
            tokenProvider = null;
            activeToken = null;
        }
    }

    /** Frees the sync gate, unless another sync's token holds it by now. */
    public final void reset(String token) {
        activeToken.compareAndSet(token, null);
    }

    @Override
    public final Unit invoke() {
        if (kind != 19) {
            throw new IllegalStateException("kind " + kind);
        }
        StoryDetailView view = (StoryDetailView) target;
        // Paused or stopped in the meantime: the next sentence waits for the play button.
        if (view.isFinishing() || view.isDestroyed() || !view.isPlaying || view.isPaused) {
            return Unit.INSTANCE;
        }
        if (view.currentIndex + 1 < parts.size()) {
            view.currentIndex++;
            view.playSentence(0);
        } else {
            view.resetPlayback();
        }
        return Unit.INSTANCE;
    }
}
