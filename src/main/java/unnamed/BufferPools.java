/*
 * Exposes one shared Dispatcher, built once with 24, as a static constant.
 */
package unnamed;

public final class BufferPools {
    public static final Dispatcher BUFFER_POOL = new Dispatcher(24);
}
