/*
 * A coroutine exception handler that, below API level 28, forwards the exception to the thread
 * pre-handler obtained through Thread.getUncaughtExceptionPreHandler via reflection. The lookup
 * result is cached in the volatile preHandler field: the instance itself means not yet looked up,
 * null means unavailable, and otherwise it holds the Method. From API 28 up, handleException does
 * nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionReporter extends ExceptionHandlerElement implements CoroutineContext.Element {
    private volatile Object preHandler;

    public ExceptionReporter() {
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    @Override
    public final void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object preHandlerValue = this.preHandler;
            Method method = null;
            // The pre-handler lookup is done once; "this" marks it as not yet resolved
            if (preHandlerValue == this) {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Modifier bits 1 (public) and 8 (static) must both be set, because the method
                    // is invoked with a null receiver.
                    if ((declaredMethod.getModifiers() & 1) != 1 || (declaredMethod.getModifiers() & 8) != 8) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable unused) {
                    method = null;
                }
                this.preHandler = method;
                // After the first lookup the local is cleared so the marker object never reaches
                // the instanceof check; only what invoke returns can.
                preHandlerValue = null;
            } else if (preHandlerValue != null) {
                method = (Method) preHandlerValue;
            }
            if (method != null) {
                // An exception thrown by the getter surfaces from handleException as
                // InvocationTargetException.
                preHandlerValue = method.invoke(null, new Object[0]);
            }
            // If invoke returns null or something that is not a handler, the exception is dropped
            // without being forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandlerValue instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandlerValue : null;
            if (uncaughtExceptionHandler != null) {
                Thread currentThread = Thread.currentThread();
                uncaughtExceptionHandler.uncaughtException(currentThread, th);
            }
        }
    }
}
