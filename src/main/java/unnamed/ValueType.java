package unnamed;

/**
 * The kind of value a stored preference holds.
 */
public enum ValueType {
    BOOLEAN,
    INT,
    LONG,
    FLOAT,
    STRING
}
