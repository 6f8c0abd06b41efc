package unnamed;

/**
 * Base of the settings objects shared as single instances.
 */
public abstract class SettingsBase {
}
