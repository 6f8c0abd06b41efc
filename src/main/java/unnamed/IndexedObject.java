/*
 * Pairs an integer id with a value, both handed to ComponentBase.
 */
package unnamed;

public final class IndexedObject extends ComponentBase {
    public IndexedObject(int id, Object value) {
        super(id, value);
    }
}
