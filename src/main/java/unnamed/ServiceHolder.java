/*
 * Wraps a single ArrayMapBase reference fixed at construction.
 */
package unnamed;

public final class ServiceHolder {
    public final ArrayMapBase arrayMap;

    public ServiceHolder(ArrayMapBase arrayMapBase) {
        this.arrayMap = arrayMapBase;
    }
}
