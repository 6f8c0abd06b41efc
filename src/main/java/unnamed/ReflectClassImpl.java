/*
 * Wraps a Java Class as a ReflectClass that answers Kotlin-style name queries and instance checks
 * without Kotlin reflection. Names come from ClassReference's Kotlin name tables and fall back to
 * the Java canonical or simple name. Arrays of primitives get an "Array" suffix on the component's
 * Kotlin name. Equality and hashing both go through SyncSupport.getBoxedClass, so the two agree.
 * isInstance first looks the class up in the static PRIMITIVE_INDEX table, treating the index as a
 * function arity, and otherwise checks the wrapped class directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

public final class ReflectClassImpl implements ReflectClass {
    // Maps each listed class to its index in the list.
    public static final Map<Class<?>, Integer> PRIMITIVE_INDEX;

    static {
        // The list order fixes each class's index, and isInstance passes that index on as an
        // arity, so reordering or inserting entries changes which arity a class stands for; for
        // example, Function5 sits at index 5.
        Iterable iterable = ListUtils2.listOf(new Class[]{ActionTask.class, ErrorSink.class, Function2.class, Function3.class, Function4.class, Function5.class, ConfigurableBase.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, ListenerMarker.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // Presized from the source size, with 10 used when the size is unknown, since exactly one
        // pair is added per class.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object o : iterable) {
            int next = i + 1;
            // Stops if the counter wraps past Integer.MAX_VALUE into a negative index.
            if (i < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) o;
            Integer index = i;
            list.add(new Pair2(cls, index));
            i = next;
        }
        // Turns the (class, index) pairs into the lookup map that isInstance reads.
        PRIMITIVE_INDEX = MapUtils.toMap(list);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the classes returned by SyncSupport.getBoxedClass rather than jClass itself,
        // matching hashCode below.
        return o instanceof ReflectClassImpl && SyncSupport.getBoxedClass(this).equals(SyncSupport.getBoxedClass((ReflectClassImpl) o));
    }

    @Override
    public final int hashCode() {
        return SyncSupport.getBoxedClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ReflectClassImpl(Class jClass) {
        this.jClass = jClass;
    }

    public final Class jClass;

    public final String getKotlinName() {
        Class cls = this.jClass;
        // Anonymous and local classes have no qualified name, so null is returned for both.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String kotlinName = ClassReference.Companion.getClassQualifiedName(cls);
            // Uses the Kotlin name when ClassReference knows the class, and the Java canonical
            // name otherwise.
            return kotlinName == null ? cls.getCanonicalName() : kotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        String arrayName = null;
        // Only primitive component types get a specialized name: a component named kotlin.Int
        // gives kotlin.IntArray, while object arrays, nested arrays and unknown primitives all end
        // up as kotlin.Array.
        if (componentType.isPrimitive()) {
            String componentName = ClassReference.Companion.getClassQualifiedName(componentType);
            if (componentName != null) {
                arrayName = componentName + "Array";
            }
        }
        return arrayName == null ? "kotlin.Array" : arrayName;
    }

    public final String getKotlinSimpleName() {
        String componentName;
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, the enclosing method or constructor name plus '$' is stripped from
        // the simple name, so run$Helper inside run gives Helper; when that prefix is absent, the
        // simple name comes back unchanged.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                String name = enclosingMethod.getName();
                return StringUtils.substringAfter(simpleName, name + "$", simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                String name2 = enclosingConstructor.getName();
                return StringUtils.substringAfter(simpleName, name2 + "$", simpleName);
            }
            // With no enclosing method or constructor, everything after the first '$' is kept, so
            // a$b gives b, and a name without '$' is returned whole.
            int index = StringUtils.indexOf(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            index++;
            return simpleName.substring(index, simpleName.length());
        }
        if (!cls.isArray()) {
            String simpleKotlinName = ClassReference.Companion.getClassSimpleName(cls);
            return simpleKotlinName == null ? cls.getSimpleName() : simpleKotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        String arrayName = null;
        // Mirrors getKotlinName without the package: a primitive component named Int gives
        // IntArray, and anything else gives Array.
        if (componentType.isPrimitive() && (componentName = ClassReference.Companion.getClassSimpleName(componentType)) != null) {
            arrayName = componentName + "Array";
        }
        return arrayName == null ? "Array" : arrayName;
    }

    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        // A class found in PRIMITIVE_INDEX is checked by arity; for example, Function3 at index 3
        // asks SyncSupport whether obj is a function of arity 3.
        Integer arity = PRIMITIVE_INDEX.get(cls);
        if (arity != null) {
            return SyncSupport.isFunctionOfArity(arity.intValue(), obj);
        }
        Class<?> wrapperClass = cls;
        // Class.isInstance is false for every object when the class is primitive, so the class
        // from SyncSupport.getBoxedClass is checked instead.
        if (cls.isPrimitive()) {
            wrapperClass = SyncSupport.getBoxedClass(new ReflectClassImpl(cls));
        }
        return wrapperClass.isInstance(obj);
    }
}
