package unnamed;

/**
 * The measurement service's shared components: its stored state, scheduler, clock and config.
 * The checks fail when a component was not created or not initialized.
 */
public final class ServiceContainer {
    public PersistedState persistedState;
    public TaskScheduler scheduler;
    public TimeSource clock;
    public Preferences config;
    public boolean disabled;

    public final boolean isDisabled() {
        return this.disabled;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof BaseInitializer && !((BaseInitializer) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkActive(Object component) {
        checkInitialized(component);
    }
}
