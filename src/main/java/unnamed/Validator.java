package unnamed;

/**
 * The base AbstractDfBase extends. Nothing reaches a member of it, so it declares none.
 */
public abstract class Validator {
}
