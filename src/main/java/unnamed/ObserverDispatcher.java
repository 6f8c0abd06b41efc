/*
 * Groups lifecycle observer methods by event and calls them through reflection. The constructor
 * inverts a map from method to event into per-event lists held in next. dispatch walks one such
 * list and calls each method on the target with zero, one or two arguments, chosen by the method's
 * call type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObserverDispatcher {
   /**
    * Maps each Lifecycle.Event to its list of ObserverMethod; filled once in the constructor.
    */
   public final HashMap next;
   public final HashMap throwError;

   public ObserverDispatcher(HashMap handlerToEvent) {
      this.throwError = handlerToEvent;
      this.next = new HashMap();
      Iterator iterator = handlerToEvent.entrySet().iterator();

      // Group the observer methods by the event they handle
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Lifecycle.Event event = (Lifecycle.Event)entry.getValue();
         List existing = (List)this.next.get(event);
         List handlers = existing;
         // The first method seen for an event creates that event's list; later methods for the
         // same event are appended to it.
         if(existing == null) {
            handlers = new ArrayList();
            this.next.put(event, handlers);
         }

         handlers.add((ObserverMethod)entry.getKey());
      }

   }

   public static void dispatch(List handlers, LifecycleOwner host, Lifecycle.Event event, Object target) {
      // A null list means the event has no handlers, and nothing happens.
      if(handlers != null) {
         // Walks from the end, so the handler added last for an event runs first.
         for(int index = handlers.size() - 1; index >= 0; --index) {
            ObserverMethod handler = (ObserverMethod)handlers.get(index);
            Method method = handler.method;

            try {
               int callType = handler.callType;
               // The call type picks the arguments: 0 passes none, 1 the owner, and 2 the owner
               // and the event. Any other value skips that handler silently.
               if(callType == 0) {
                  method.invoke(target, (Object[])null);
               } else if(callType == 1) {
                  method.invoke(target, new Object[]{host});
               } else if(callType == 2) {
                  method.invoke(target, new Object[]{host, event});
               }
            } catch (InvocationTargetException e) {
               // An exception thrown inside an observer is passed on with its cause. If that call
               // returns, the return ends the loop, so the later handlers are not called.
               CrashReportTransformer.throwRuntimeError("Failed to call observer method", e.getCause());
               return;
            } catch (IllegalAccessException e) {
               Log2.report(e);
               return;
            }
         }

      }
   }
}
