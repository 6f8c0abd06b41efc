/*
 * Singleton Supplier whose get returns the SettingsDefaults held by its LazyHolder, which is
 * created along with this instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazySettings implements Supplier {
    public static final LazySettings INSTANCE = new LazySettings();
    public final LazyHolder lazy = new LazyHolder(new SettingsDefaults());

    public LazySettings() {
    }

    @Override // Supplier
    public final Object get() {
        return (SettingsDefaults) this.lazy.value;
    }
}
