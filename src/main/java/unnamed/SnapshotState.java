/*
 * Exposes the StateData held by StateHolder through getState; clone returns copyState's result,
 * not Object.clone's.
 */
package unnamed;

public final class SnapshotState extends StateHolder implements StateSource {
   public SnapshotState(StateData state) {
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
