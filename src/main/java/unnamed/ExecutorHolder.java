/*
 * Holds one shared SwitchableHelper, built with argument 3 when the class loads.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final SwitchableHelper DEFAULT_POOL = new SwitchableHelper(3);
}
