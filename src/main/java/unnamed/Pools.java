/*
 * Holds one SwitchableHelper, created with the argument 12 when the class loads, shared
 * process-wide as BUFFER_POOL.
 */
package unnamed;

public abstract class Pools {
   public static final SwitchableHelper BUFFER_POOL = new SwitchableHelper(12);
}
