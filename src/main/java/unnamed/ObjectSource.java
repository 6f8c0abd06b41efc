package unnamed;

/** Makes an object from the components registered beside it. */
public interface ObjectSource {
    Object provide(ComponentRegistry registry);
}
