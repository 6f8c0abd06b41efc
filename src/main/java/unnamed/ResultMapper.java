package unnamed;

/**
 * Turns one input into a MappedValue. The caller decides what input holds.
 */
public interface ResultMapper {
   MappedValue apply(Object input);
}
