package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence whose first value comes from initialSupplier and each next one from nextFunction
 * applied to the previous; it ends at the first null.
 */
public final class GeneratorSource implements Sequence {
    public final Object initialSupplier;
    public final Object nextFunction;

    public GeneratorSource(Object initialSupplier, Object nextFunction) {
        this.initialSupplier = initialSupplier;
        this.nextFunction = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
