/*
 * Handles a change to one of several settings switches, with switchId, set at construction,
 * choosing which one. It receives the new checked state as a Boolean and returns
 * UnitValue.INSTANCE when it does not throw. Ids 1 to 5 pass the change to the matching
 * AppSettingsView handler unless the view is updating its switches. Id 0 and every other id act
 * directly unless the view is updating its language: they flash a label, log a settings_action
 * event and store the setting when it differs from the stored value, then refresh the option
 * switches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class AppSettingsToggleListener implements Function1
{
    /**
     * 0 selects the traditional-label path, 1 to 5 each select one view handler, and any other
     * value selects the tone-colour path.
     */
    public final int switchId;
    public final AppSettingsView view;
    
    public AppSettingsToggleListener(final AppSettingsView appSettingsView, final int switchId) {
        super();
        this.switchId = switchId;
        this.view = appSettingsView;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int switchId = this.switchId;
        final UnitValue result = UnitValue.INSTANCE;
        final AppSettingsView view = this.view;
        // Unboxing means a null argument throws NullPointerException before the switch is reached.
        final boolean booleanValue = (Boolean)o;
        switch (switchId) {
            case 0: {
                // While the view reports isUpdatingLanguage, the change is ignored entirely and
                // nothing is refreshed.
                if (!view.isUpdatingLanguage) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        // binding must be set before any toggle arrives; otherwise Kotlin's
                        // uninitialized-property exception is thrown, so the throw that follows
                        // never runs. The same holds in every case below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils2.vibrateAndFlash(binding.traditionalLabel);
                    final Object accessLock = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // The event is logged and the setting stored only when the new state differs
                    // from the stored one; repeating the current value just refreshes the
                    // switches.
                    if (AppDataAccess.isTraditionalHanziGamesOn(view) != booleanValue) {
                        final LogTag scheduler = AnalyticsLogger.scheduler;
                        final AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                        final Map map = Collections.singletonMap("action_type", "traditional");
                        map.getClass();
                        logger.getClass();
                        // Each logged event carries a one-entry map that names the action, here
                        // "traditional".
                        AnalyticsLogger.logEvent(view, "settings_action", map);
                        AppContainer.getInstance().getClass();
                        AppDataAccess.setTraditionalHanziGamesOff(view);
                    }
                    // The refresh runs whether or not the setting changed.
                    view.refreshOptionsSwitches(true);
                }
                return result;
            }
            case 1: {
                // Cases 1 to 5 share this shape: the change is skipped while isUpdatingSwitches is
                // set, and otherwise the view's handler receives the matching switch from the
                // binding together with the new state.
                if (!view.isUpdatingSwitches) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.onTraditionalButtonToggled(binding.traditionalSwitch, booleanValue);
                }
                return result;
            }
            case 2: {
                if (!view.isUpdatingSwitches) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.onGamesHelpToggled(binding.gamesHelpSwitch, booleanValue);
                }
                return result;
            }
            case 3: {
                if (!view.isUpdatingSwitches) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.onPinyinHanziToggled(binding.pinyinSwitch, booleanValue);
                }
                return result;
            }
            case 4: {
                if (!view.isUpdatingSwitches) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.onMultiOptionHanziToggled(binding.multiOptionSwitch, booleanValue);
                }
                return result;
            }
            case 5: {
                if (!view.isUpdatingSwitches) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.onChangeTimeoutToggled(binding.timeoutSwitch, booleanValue);
                }
                return result;
            }
            default: {
                if (!view.isUpdatingLanguage) {
                    final SettingsViewBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils2.vibrateAndFlash(binding.toneColorLabel);
                    final Object accessLock = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // Follows the same check, log and store sequence as case 0, but compares
                    // against the hanziColor setting and logs the action as tone_color.
                    if (AppDataAccess.isHanziColorEnabled(view) != booleanValue) {
                        final LogTag scheduler = AnalyticsLogger.scheduler;
                        final AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                        final Map map = Collections.singletonMap("action_type", "tone_color");
                        map.getClass();
                        logger.getClass();
                        AnalyticsLogger.logEvent(view, "settings_action", map);
                        AppContainer.getInstance().getClass();
                        final LogTag keyCache = AppSettings2.keyCache;
                        AppContainer.getInstance().getClass();
                        AppSettings2.storeVersionSetting(view, "hanziColor", true, 0, 1);
                    }
                    view.refreshOptionsSwitches(true);
                }
                return result;
            }
        }
    }
}
