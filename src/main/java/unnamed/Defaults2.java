/*
 * Holds one shared AppContainer, built with argument 14 when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final AppContainer DEFAULT_HANDLER = new AppContainer(14);
}
