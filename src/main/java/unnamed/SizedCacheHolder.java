/*
 * Holds one static LogTag, created once from FactoryConfig(16).
 */
package unnamed;

public final class SizedCacheHolder extends CursorReaders {
   public static final LogTag cache = new LogTag(new FactoryConfig(16));
}
