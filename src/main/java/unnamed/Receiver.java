package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * A holder that several components share; kind tells which one it serves:
 * 2 wraps a logger backend, 6 collects the trim paths of a shape and applies them,
 * 22 wraps the WebView-to-compat converter, 27 is the receiver slot of a repository binding,
 * 28 is a presenter's pending task.
 */
public final class Receiver {
    public final int kind;
    public final Object target;
    /** The activity a sign-in result is delivered to, when this receiver serves one. */
    public Object activity;
    /** Kind 6: the trim paths added by the shape, in the order they were found. */
    public final ArrayList contents = new ArrayList();

    public Receiver(int kind) {
        this(kind, null);
    }

    public Receiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 6: trims the path by every collected trim path, the last one added first. */
    public final void applyTrim(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            ((TrimContent) contents.get(i)).trim(path);
        }
    }

    @Override
    public String toString() {
        return target != null ? "Receiver(" + kind + ", " + target + ")" : "Receiver(" + kind + ")";
    }
}
