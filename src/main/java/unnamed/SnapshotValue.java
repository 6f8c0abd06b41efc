/*
 * Returns StateHolder's stored StateData from getState, and clone delegates to copyState instead
 * of Object.clone.
 */
package unnamed;

public final class SnapshotValue extends StateHolder implements StateSource {
   public SnapshotValue(StateData state) {
      super(state);
   }

   @Override
   public final StateData getState() {
      return state;
   }

   @Override
   public final Object clone() {
      return copyState();
   }
}
