/*
 * Empty abstract subclass; it adds nothing to AbstractUtils.
 */
package unnamed;

public abstract class MiscUtilsBase extends AbstractUtils {
}
