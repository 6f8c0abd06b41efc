/*
 * Supplies one shared DefaultSettings, created in the constructor and wrapped in a LazyHolder; get
 * returns the holder's value cast back to DefaultSettings.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyHolderProvider implements Supplier {

    public static final LazyHolderProvider instance = new LazyHolderProvider();
    public final LazyHolder holder;

    public LazyHolderProvider() {
        DefaultSettings defaultSettings = new DefaultSettings();
        this.holder = new LazyHolder(defaultSettings);
    }

    @Override
    public final Object get() {
        return (DefaultSettings) this.holder.value;
    }
}
