package unnamed;

public interface ItemFilter extends FileValidator {
  /**
   * The meaning of the int result is left to each implementation.
   */
  int accept(Options value);
}
