/*
 * Streams values as JSON through Android's JsonWriter, choosing a form by runtime type. Nulls,
 * numbers, arrays, collections and String-keyed maps are written directly; other objects go to an
 * encoder looked up by exact class, or to the fallback encoder. Object encoders write their fields
 * back through the add overloads, each of which writes a name and then a value, so nested values
 * recurse through writeValue. JsonWriter only accepts a name inside an open object, so a named add
 * must come between beginObject and endObject.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ValueWriter, ScalarWriter {
    public final JsonWriter jsonWriter;
    /**
     * Encodes, inside braces, any non-enum object that has no entry in either encoder map.
     */
    public final Encoder fallbackEncoder;
    public final boolean ignoreNulls;
    /**
     * Encoders keyed by exact class whose output is wrapped in braces; consulted before
     * valueEncoders.
     */
    public final Map objectEncoders;
    public final boolean active = true;
    /**
     * Keyed by exact class; these write a bare value with no surrounding object.
     */
    public final Map valueEncoders;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, Encoder fallbackEncoder, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public final void ensureOpen() {
        if (!this.active) {
            Logger2.error("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The order of checks matters. byte[] is tested before other arrays, so it becomes one Base64
     * string rather than an array of numbers. Enums are handled only after both encoder maps, so a
     * registered encoder takes precedence over the name or number form. Lookups use getClass(), so
     * a subclass does not match its parent's entry.
     */
    public final JsonValueWriter writeValue(Object value) throws IOException {
        if (value == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            this.jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                ensureOpen();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; bytes {1, 2, 3}
                // become "AQID".
                this.jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            this.jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    this.jsonWriter.value(i);
                }
            } else if (value instanceof long[]) {
                for (long l : (long[]) value) {
                    ensureOpen();
                    this.jsonWriter.value(l);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    this.jsonWriter.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean z : (boolean[]) value) {
                    this.jsonWriter.value(z);
                }
            } else if (value instanceof Number[]) {
                // Boxed elements recurse through writeValue, so a null element becomes JSON null.
                for (Number number : (Number[]) value) {
                    writeValue(number);
                }
            } else {
                for (Object obj : (Object[]) value) {
                    writeValue(obj);
                }
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            this.jsonWriter.beginArray();
            for (Object item : collection) {
                writeValue(item);
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            this.jsonWriter.beginObject();
            // Each entry goes through writeNamedValue, so with ignoreNulls set an entry with a
            // null value is left out of the object.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    // A key that is not a String fails the cast and is rethrown as
                    // EncodingException naming the key and its class.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.jsonWriter.endObject();
            return this;
        }
        Encoder objectEncoder = (Encoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            this.jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            this.jsonWriter.endObject();
            return this;
        }
        PageContract valueEncoder = (PageContract) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.accept(value, this);
            return this;
        }
        if (!(value instanceof Enum)) {
            this.jsonWriter.beginObject();
            this.fallbackEncoder.encode(value, this);
            this.jsonWriter.endObject();
            return this;
        }
        // Enums implementing IntEnum are written as their number, and other enums as their name()
        // string.
        if (value instanceof IntEnum) {
            int number = ((IntEnum) value).getNumber();
            ensureOpen();
            this.jsonWriter.value(number);
            return this;
        }
        String name = ((Enum) value).name();
        ensureOpen();
        this.jsonWriter.value(name);
        return this;
    }

    @Override
    public final ValueWriter add(FieldName field, Object fieldValue) throws IOException {
        writeNamedValue(field.name, fieldValue);
        return this;
    }

    @Override
    public final ScalarWriter writeString(String str) throws IOException {
        ensureOpen();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ScalarWriter writeBoolean(boolean z) throws IOException {
        ensureOpen();
        this.jsonWriter.value(z);
        return this;
    }

    @Override
    public final ValueWriter add(FieldName field, boolean z) throws IOException {
        String name = field.name;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(z);
        return this;
    }

    @Override
    public final ValueWriter add(FieldName field, int i) throws IOException {
        String name = field.name;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(i);
        return this;
    }

    @Override
    public final ValueWriter add(FieldName field, double d) throws IOException {
        String name = field.name;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(d);
        return this;
    }

    @Override
    public final ValueWriter add(FieldName field, long l) throws IOException {
        String name = field.name;
        ensureOpen();
        this.jsonWriter.name(name);
        ensureOpen();
        this.jsonWriter.value(l);
        return this;
    }

    /**
     * With ignoreNulls false, ("a", null) writes "a": null, and a non-null value is written after
     * its name through writeValue.
     */
    public final JsonValueWriter writeNamedValue(String str, Object fieldValue) throws IOException {
        if (!this.ignoreNulls) {
            ensureOpen();
            this.jsonWriter.name(str);
            if (fieldValue == null) {
                this.jsonWriter.nullValue();
                return this;
            }
            writeValue(fieldValue);
            return this;
        }
        // Null values are skipped entirely, name included
        if (fieldValue == null) {
            return this;
        }
        ensureOpen();
        this.jsonWriter.name(str);
        writeValue(fieldValue);
        return this;
    }
}
