/*
 * Flips one of four stored boolean settings on a click. It reads the current value through
 * AppDataAccess, negates it, and passes the matching switch from ListSettingsBinding plus the new
 * value to the AppSettingsView callback for that setting. Action 0 is auto difficulty, 1 the hanzi
 * grid and 2 stroke animation. Every other value, 3 included, falls to the default branch for
 * stroke animation on completion.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

// Toggles one of the stroke settings of AppSettingsView; the action index selects the setting.
public final class AppSettingsClickListener3 implements View.OnClickListener
{
    /**
     * Fixed at construction, so one listener instance always toggles the same setting.
     */
    public final int action;
    public final AppSettingsView view;
    public final ListSettingsBinding binding;
    
    public AppSettingsClickListener3(final AppSettingsView view, final ListSettingsBinding binding, final int action) {
        this.action = action;
        this.view = view;
        this.binding = binding;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final ListSettingsBinding binding = this.binding;
        final AppSettingsView settingsView = this.view;
        switch (action) {
            default: {
                final int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                // XOR with true is a plain negation: a stored true is passed as false and a stored
                // false as true, so each click flips the setting once.
                settingsView.onStrokeAnimationCompletionToggled(binding.strokeAnimationCompletionSwitch, AppDataAccess.isStrokeAnimationOnCompletion(settingsView) ^ true);
                return;
            }
            case 2: {
                final int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                settingsView.onStrokeAnimationToggled(binding.strokeAnimationSwitch, AppDataAccess.isStrokesAnimationEnabled(settingsView) ^ true);
                return;
            }
            case 1: {
                final int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                settingsView.onGridToggled(binding.gridSwitch, AppDataAccess.isHanziGridEnabled(settingsView) ^ true);
                return;
            }
            case 0: {
                final int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                settingsView.onAutoDifficultyToggled(binding.autoDifficultySwitch, AppDataAccess.isWriteStrokesAutoDifficulty(settingsView) ^ true);
                return;
            }
        }
    }
}
