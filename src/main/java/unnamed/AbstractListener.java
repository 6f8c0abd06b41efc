/*
 * Joins ItemListener and ItemCallback into one abstract base with no members.
 */
package unnamed;

public abstract class AbstractListener implements ItemListener, ItemCallback {
}
