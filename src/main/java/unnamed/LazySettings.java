package unnamed;

public final class LazySettings implements Provider2 {
    public static final LazySettings INSTANCE = new LazySettings();
    /**
     * SettingsDefaults is built when INSTANCE is constructed. get always returns that same object.
     */
    public final LazyHolder lazy = new LazyHolder(new SettingsDefaults());

    public LazySettings() {
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return (SettingsDefaults) this.lazy.value;
    }
}
