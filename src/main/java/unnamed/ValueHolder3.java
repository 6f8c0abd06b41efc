/*
 * Mutable holder for one InfoBinding, null until assigned.
 */
package unnamed;

public final class ValueHolder3 {
    public InfoBinding value;
}
