package unnamed;

import java.util.Collection;

/**
 * Abstract base joining Collection and ElementView. It declares no members of its own.
 */
public abstract class ObjectCollection implements Collection, ElementView {
}
