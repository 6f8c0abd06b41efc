package unnamed;

/**
 * The app's appearance. The first three are stored by ordinal (follow the system, light, dark);
 * AUTO is the settings menu's name for following the system and is stored as SYSTEM.
 */
public enum AppearanceMode {
    SYSTEM,
    LIGHT,
    DARK,
    AUTO
}
