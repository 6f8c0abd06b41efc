/*
 * Holds a single DefaultConfigHolder, created at class load and shared through a static field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final DefaultConfigHolder defaultInstance = new DefaultConfigHolder();
}
