/*
 * Forwards a Boolean toggle result to one of four switch handlers on an AppSettingsView, together
 * with the matching row from a ListSettingsBinding. The handler is chosen by the index fixed at
 * construction. While the view's isUpdatingReading flag is set, the value is dropped and no
 * handler runs, but the call still returns UnitValue.INSTANCE.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

public final class AppSettingsListener implements ErrorSink {
    public final int index;
    public final AppSettingsView view;
    public final ListSettingsBinding state;

    public AppSettingsListener(AppSettingsView appSettingsView, ListSettingsBinding pairState, int i) {
        this.index = i;
        this.view = appSettingsView;
        this.state = pairState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        ListSettingsBinding pairState = this.state;
        AppSettingsView appSettingsView = this.view;
        // The argument must be a Boolean: anything else fails the cast, and null fails the
        // unboxing with a NullPointerException.
        boolean equalsNullable = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                if (!appSettingsView.isUpdatingReading) {
                    appSettingsView.onAutoDifficultyToggled(pairState.autoDifficultyRow, equalsNullable);
                }
                return unitValue;
            case 1:
                if (!appSettingsView.isUpdatingReading) {
                    appSettingsView.onGridToggled(pairState.gridRow, equalsNullable);
                }
                return unitValue;
            case 2:
                if (!appSettingsView.isUpdatingReading) {
                    appSettingsView.onStrokeAnimationToggled(pairState.strokeAnimationRow, equalsNullable);
                }
                return unitValue;
            // Index 0 is auto difficulty, 1 is the grid and 2 is stroke animation; every other
            // index, not only 3, reaches stroke-animation completion.
            default:
                if (!appSettingsView.isUpdatingReading) {
                    appSettingsView.onStrokeAnimationCompletionToggled(pairState.strokeCompletionRow, equalsNullable);
                }
                return unitValue;
        }
    }
}
