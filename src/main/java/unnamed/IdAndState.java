/*
 * Mutable pair of an operation id and a WorkInfo state, with value equality and a matching hash.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
   public String operationId;
   public WorkInfo.State state;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IdAndState)) {
            return false;
         }

         IdAndState that = (IdAndState) other;
         if (!AppUtils5.equalsNullable(this.operationId, that.operationId)) {
            return false;
         }

         // States are enum constants, so comparing references is enough.
         if (this.state != that.state) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here, or the call throws NullPointerException.
      int result = this.operationId.hashCode();
      result = result * 31 + this.state.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.operationId + ", state=" + this.state + ")";
   }
}
