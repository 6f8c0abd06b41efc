/*
 * Lazily creates one shared instance through MiscUtils.loadRegistry using double-checked locking
 * on the class object.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder {
   public static volatile InstanceHolder sInstance;
   public static final InstanceHolder DEFAULT_INSTANCE;

   static {
      InstanceHolder holder = new InstanceHolder();
      Map map = Collections.EMPTY_MAP;
      DEFAULT_INSTANCE = holder;
   }

   public static InstanceHolder getInstance() {
      // Lock-free fast path once the instance exists; the volatile field makes a fully built
      // instance visible to other threads.
      InstanceHolder instance = sInstance;
      if (instance != null) {
         return instance;
      }
      InstanceHolder current;
      synchronized (InstanceHolder.class) {
         // Re-read under the lock so that two racing callers do not both load the registry.
         current = sInstance;
         if (current == null) {
            int flag = RuntimeFlags.VALUE;
            return sInstance = MiscUtils.loadRegistry();
         }
      }
      return current;
   }
}
