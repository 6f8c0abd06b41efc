/*
 * Writes two settings choices, a display-mode option and the accessible-colors flag, into the
 * AppSettingsState held in the inherited message field, calling ensureMutable before each write.
 */
package unnamed;

public final class AppSettingsPresenter extends BaseTask {

    public AppSettingsPresenter(TaskContext appContext) {
        super(appContext);
    }

    public final void onDisplayModeSelected(int option) {
        ensureMutable();
        AppSettingsState.setDisplayMode((AppSettingsState) message, option);
    }

    public final void onAccessibleColorsValueChanged(boolean showAccessibleColors) {
        ensureMutable();
        AppSettingsState.setAccessibleColors((AppSettingsState) message, showAccessibleColors);
    }
}
