/*
 * Exposes the inherited settings and implements clone by delegating to BaseProxy's duplicate.
 */
package unnamed;

public final class ProxyCloneable extends BaseProxy implements Copyable {
    @Override
    public final Settings getSettings() {
        return this.settings;
    }

    public ProxyCloneable(Settings settings) {
        super(settings);
    }

    @Override
    public final Object clone() {
        Object clone = duplicate();
        return clone;
    }
}
