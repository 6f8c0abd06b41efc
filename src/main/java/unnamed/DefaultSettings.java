/*
 * A shared, single instance of SettingsBase that adds nothing, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSettings extends SettingsBase {

    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
