package unnamed;

import java.util.Iterator;

/**
 * A typed key whose name must start with an ASCII letter and continue with letters, digits or
 * underscores.
 */
public class TypedKey {
    public final String name;
    public final Class type;
    public final long hashBits;
    public final boolean nullable;
    public final boolean multiple;

    public TypedKey(String name, Class type, boolean nullable, boolean multiple) {
        // An empty name throws StringIndexOutOfBoundsException here, before any validation
        // message.
        char first = name.charAt(0);
        if ((first < 'a' || first > 'z') && (first < 'A' || first > 'Z')) {
            Logger2.failArgument("identifier must start with an ASCII letter: ".concat(name));
            throw null;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c < '0' || c > '9') && c != '_') {
                Logger2.failArgument("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                throw null;
            }
        }
        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.multiple = multiple;
        long hash = 0;
        // Bits come from the identity hash, so two keys with the same name still differ. Five
        // 6-bit chunks each set one of 64 bits, e.g. a low chunk of 5 sets bit 5. Chunks can
        // coincide, so one to five bits end up set.
        int identHash = System.identityHashCode(this);
        for (int i = 0; i < 5; i++) {
            hash |= 1L << (identHash & 63);
            identHash >>>= 6;
        }
        this.hashBits = hash;
    }

    /**
     * Dispatch all values of the {@link Iterator} to {@link EntryWriter}.
     *
     * @param iterator values
     * @param writer to be dispatched to
     */
    public void dispatchAll(Iterator iterator, EntryWriter writer) {
        while (iterator.hasNext()) {
            dispatch(iterator.next(), writer);
        }
    }

    /**
     * Dispatch {@code value} to {@link EntryWriter}.
     *
     * @param value value to dispatch
     * @param writer to be dispatched to
     */
    public void dispatch(Object value, EntryWriter writer) {
        writer.write(name, value);
    }

    /**
     * Returns a string representation of this object; useful for debugging.
     */
    @Override
    public final String toString() {
        String str1 =
                getClass().getName();
        String str2 = type.getName();
        // Capacity is exact: class name, "/", name, "[", type name, "]".
        StringBuilder builder = new StringBuilder(name.length() + (str1.length() + 1) + 1 + str2.length() + 1);
        Strings.append(builder, str1, "/", name, "[");
        return Strings.finish(builder, str2, "]");
    }
}
