/*
 * Mutable holder for an order, a priority, and hidden and enabled flags.
 */
package unnamed;

public final class ConfigHolder {
	public int order;
	public int priority;
	public boolean hidden;
	public boolean enabled;
}
