package unnamed;

/** A step that maps one value to another, such as a row read from a database. */
public interface DatabaseFunction {
    Object apply(Object value);
}
