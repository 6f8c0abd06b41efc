/*
 * Immutable record of a session id, a timestamp and a map of additional custom keys. It provides
 * equals, hashCode and toString based on those three values.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
   public final String sessionId;
   public final long timestamp;
   public final Map additionalCustomKeys;

   public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
      // The getClass call throws NullPointerException for a null map at construction time. The
      // session id is not checked here, but equals and hashCode call methods on it.
      additionalCustomKeys.getClass();
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.additionalCustomKeys = additionalCustomKeys;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof EventMetadata)) {
            return false;
         } else {
            EventMetadata that = (EventMetadata)other;
            if(!this.sessionId.equals(that.sessionId)) {
               return false;
            } else if(this.timestamp != that.timestamp) {
               return false;
            } else {
               // The maps are compared through AppUtils5.equalsNullable, the last and most costly
               // step.
               return AppUtils5.equalsNullable(this.additionalCustomKeys, that.additionalCustomKeys);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.sessionId.hashCode() * 31;
      // The timestamp is folded into the session-id hash through combineHashLong, and the map's
      // hash is then added.
      int combined = ViewUtils2.combineHashLong(this.timestamp, hash, 31);
      return this.additionalCustomKeys.hashCode() + combined;
   }

   @Override
   public String toString() {
      String sessionId = this.sessionId;
      long timestamp = this.timestamp;
      Map additionalCustomKeys = this.additionalCustomKeys;
      return "EventMetadata(sessionId=" + sessionId + ", timestamp=" + timestamp + ", additionalCustomKeys=" + additionalCustomKeys + ")";
   }
}
