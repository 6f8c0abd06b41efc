/*
 * Holds one constant, DEFAULT_VALUE, set to zero.
 */
package unnamed;

public abstract class StoreDefaults extends CoroutineDispatcher2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
