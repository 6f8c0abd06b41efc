/*
 * Keeps the shared SharedSettings instance in a static field.
 */
package unnamed;

public final class ViewingDefaults {

    public static final SharedSettings defaultSettings = SharedSettings.getInstance();
}
