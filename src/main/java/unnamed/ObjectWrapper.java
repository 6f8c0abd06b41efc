package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Adds no behavior; both constructors pass straight through to DefaultRootBehavior.
 */
public class ObjectWrapper extends DefaultRootBehavior {
    public ObjectWrapper() {
        super();
    }

    public ObjectWrapper(WindowInsetsCompat insets) {
        super(insets);
    }
}
