package unnamed;

/**
 * A set of feature flags handed out by its supplier as one shared instance.
 */
public final class SettingsDefaults {
}
