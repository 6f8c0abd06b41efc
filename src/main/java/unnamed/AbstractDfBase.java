/*
 * Abstract Validator subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDfBase extends Validator {}
