/*
 * Callback that takes a Boolean toggle value and routes it to one of four AppSettingsView
 * handlers, chosen by the kind fixed at construction. Each handler also gets the matching row from
 * the view holder, and every call returns Unit.INSTANCE.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import kotlin.Unit;

public final class AppSettingsToggle implements ErrorSink {


    /**
     * Chooses the handler in invoke. Values 0, 1 and 2 each have their own case, and every other
     * value selects vibration.
     */
    public final int kind;
    public final AppSettingsView view;
    public final AppSettingsViewHolder settings;


    public AppSettingsToggle(AppSettingsView appSettingsView, AppSettingsViewHolder appSettingsViewHolder, int kind) {
        this.kind = kind;
        this.view = appSettingsView;
        this.settings = appSettingsViewHolder;
    }


    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit kotlinUnit = Unit.INSTANCE;


        AppSettingsToggle appSettingsToggle = this;
        AppSettingsViewHolder appSettingsViewHolder = appSettingsToggle.settings;
        AppSettingsView appSettingsView = appSettingsToggle.view;
        // The argument is cast and unboxed, so a non-Boolean argument throws ClassCastException
        // and null throws NullPointerException.
        boolean booleanValue = ((Boolean) value);


        // Kind 0 goes to accessible colors with itemRow1, 1 to game animations with itemRow5, and
        // 2 to button animations with itemRow3. Any other value, for example 7, leaves the switch
        // and reaches the vibration handler with itemRow4.
        switch(kind) {
            case 0:
                // Each handler is skipped while the view's isUpdatingDisplay flag is true, so
                // those changes are dropped, but Unit is still returned.
                if (!appSettingsView.isUpdatingDisplay) {
                    appSettingsView.onAccessibleColorsToggled(appSettingsViewHolder.itemRow1, booleanValue);
                }


                return kotlinUnit;


            case 1:
                if (!appSettingsView.isUpdatingDisplay) {
                    appSettingsView.onGameAnimationsToggled(appSettingsViewHolder.itemRow5, booleanValue);
                }


                return kotlinUnit;


            case 2:
                if (!appSettingsView.isUpdatingDisplay) {
                    appSettingsView.onButtonsAnimationsToggled(appSettingsViewHolder.itemRow3, booleanValue);
                }


                return kotlinUnit;


            default:
                break;
        }


        if (!appSettingsView.isUpdatingDisplay) {
            appSettingsView.onButtonsVibrationToggled(appSettingsViewHolder.itemRow4, booleanValue);
        }


        return kotlinUnit;
    }


}
