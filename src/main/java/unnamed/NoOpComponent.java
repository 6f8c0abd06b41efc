/*
 * Declares no members of its own; all behaviour comes from MiscUtils2.
 */
package unnamed;

public final class NoOpComponent extends MiscUtils2 {
}
