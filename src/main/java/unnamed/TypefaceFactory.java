/*
 * Builds a Typeface from a single font family object by calling
 * Typeface.createFromFamiliesWithDefault through reflection.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends TypefaceBuilderBase {
    /**
     * The lookup matches an array of the given family class, a String and two ints; setAccessible
     * lets the reflective call go through even if the method is not public.
     */
    @Override
    public final Method getCreateMethod(final Class clazz) throws NoSuchMethodException {
        final Method createMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(clazz, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        createMethod.setAccessible(true);
        return createMethod;
    }

    /**
     * Wraps the family in a one-element array, passes "sans-serif" as the default family name and
     * -1 for both ints, and invokes with a null receiver because the method is static. Access or
     * invocation failures go to Log2.log and give null.
     */
    @Override
    public final Typeface createTypeface(final Object o) {
        try {
            final Object newInstance = Array.newInstance(familyClass, 1);
            final Object[] args = new Object[4];
            args[0] = newInstance;
            args[1] = "sans-serif";
            args[2] = -1;
            args[3] = -1;
            Array.set(newInstance, 0, o);
            return (Typeface)createMethod.invoke(null, args);
        }
        catch (IllegalAccessException | InvocationTargetException ex) {
            Log2.log(ex);
            return null;
        }
    }
}
