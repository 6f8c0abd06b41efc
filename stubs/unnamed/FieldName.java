package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Firebase encoders' FieldDescriptor: a field's name and its properties, keyed by
 * annotation type (ProtoField gives the protobuf tag).
 */
public final class FieldName {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldName(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldName of(String name) {
        return new FieldName(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "FieldName{name=" + name + ", properties=" + properties.values() + "}";
    }
}
