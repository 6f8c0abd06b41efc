package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A context element that is told of an uncaught coroutine exception before it is rethrown.
 */
public abstract class ExceptionHandlerElement extends AbstractCoroutineContextElement {
    public ExceptionHandlerElement(CoroutineContext.Key key) {
        super(key);
    }

    public abstract void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException;
}
