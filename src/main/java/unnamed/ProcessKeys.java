/*
 * Holds one shared LogTag, built from a FactoryConfig with value 15.
 */
package unnamed;

public final class ProcessKeys extends CursorReaders {
    public static final LogTag key = new LogTag(new FactoryConfig(15));
}
