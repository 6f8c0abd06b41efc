/*
 * Chain of extras maps in which a child may only be made under a frozen parent. freeze marks a
 * node final and returns the node to use: the parent when the node adds no extras, otherwise the
 * node itself. hasExtra and toString walk from the node up through every ancestor.
 */
package unnamed;


public abstract class SpanExtras {
    public final SpanExtras parent;
    public final ArrayMapBase extras;
    public boolean frozen;
    public static final RootKey ROOT_KEY = new RootKey();

    public SpanExtras(SpanExtras parent, ArrayMapBase extras) {
        frozen = false;
        if (parent != null) {
            // An unfrozen parent throws IllegalStateException, so a child can only be attached
            // below a parent that is already frozen.
            if (!parent.frozen) {
                throw new IllegalStateException();
            }
        }
        this.parent = (SpanExtras) parent;
        this.extras = extras;
    }

    public final SpanExtras freeze() {
        if (frozen) {
            // Freezing a second time reports an illegal state and returns null instead of a node.
            Logger2.illegalState("Already frozen");
            return null;
        } else {
            frozen = true;
            SpanExtras parent = this.parent;
            if (parent != null) {
                // Example: a child with an empty map collapses to its parent, so the chain skips
                // an empty level.
                return extras.isEmpty() ? parent : this;
            } else {
                return this;
            }
        }
    }

    public final boolean hasExtra() {
        SpanExtras current = this;

        while (true) {
            // Returns true once ROOT_KEY is found at this level or at any ancestor.
            if (current.extras.containsKey(ROOT_KEY))
                return true;
            current = current.parent;
            if (current == null)
                return false;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SpanExtras<");

        for (SpanExtras current = this; current != null; current = current.parent) {
            // Values are listed from the child first, then from each parent in turn, using the
            // map's size field directly.
            for (int i = 0; i < current.extras.size; ++i) {
                builder.append("[").append(current.extras.valueAt(i)).append("], ");
            }
        }

        builder.append(">");
        return builder.toString();
    }
}
