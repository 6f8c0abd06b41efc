package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** One schema per message class, made when the class is first read or written. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public final MessageSchema schemaFor(Class<?> type) {
        return this.schemas.computeIfAbsent(type, t -> new UnknownFieldsSchema());
    }
}
