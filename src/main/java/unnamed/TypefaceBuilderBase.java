package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Builds typefaces from the platform's hidden font families through reflection: familyClass is
 * android.graphics.FontFamily, createMethod the Typeface factory the subclass looks up. Either stays null where the
 * platform lacks it.
 */
public abstract class TypefaceBuilderBase {
    public final Class familyClass;
    public final Method createMethod;

    public TypefaceBuilderBase() {
        Class family = null;
        Method create = null;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = getCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
        }
        this.familyClass = family;
        this.createMethod = create;
    }

    public abstract Method getCreateMethod(Class familyClass) throws NoSuchMethodException;

    public abstract Typeface createTypeface(Object family);
}
