package unnamed;

import java.lang.reflect.Method;

/**
 * One lifecycle observer method found on a class: callType is the number of arguments it takes
 * (0 none, 1 the owner, 2 the owner and the event); ObserverDispatcher calls it reflectively.
 */
public final class ObserverMethod {
   public final int callType;
   public final Method method;

   public ObserverMethod(int callType, Method method) {
      this.callType = callType;
      this.method = method;
      method.setAccessible(true);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserverMethod)) return false;
      ObserverMethod that = (ObserverMethod) o;
      return callType == that.callType && method.getName().equals(that.method.getName());
   }

   @Override
   public int hashCode() {
      return callType * 31 + method.getName().hashCode();
   }
}
