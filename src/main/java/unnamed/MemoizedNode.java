/*
 * Abstract base: subclasses measure against a KeyedStore, write to an OutputWriter, and may cache
 * a hash.
 */
package unnamed;

public abstract class MemoizedNode {

    protected int memoizedHashCode;

    public abstract int measure(KeyedStore measure);

    public abstract void writeTo(OutputWriter output) throws WriteException;
}
