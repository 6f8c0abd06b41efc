/*
 * Handles every button on the user profile screen, with the action index picking the button. Most
 * branches first ask canTriggerClick() and drop the click when it is false, then vibrate briefly
 * when AppDataAccess reports button vibration enabled. They then open a screen, the Play Store
 * subscriptions page, the FAQ, a support email or the terms, or hand off to the presenter.
 * Password change (2) and account deletion (3) take two steps: a click while their input layout is
 * gone only reveals it, and a later click validates the typed text. Index 8 forwards to the
 * back-press dispatcher, and the default branch resumes or asks for confirmation.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import kotlin.jvm.internal.Intrinsics;

// Click handler for the buttons of UserProfileView; the action index selects the button.
public final class UserProfileClickListener2 implements View.OnClickListener
{
    /**
     * Chosen at construction. Indexes 6 and 9 share the same store-subscriptions handling, and 7
     * and 10 both call openProVersion().
     */
    public final int action;
    public final UserProfileView view;
    
    public UserProfileClickListener2(final UserProfileView view, final int action) {
        this.action = action;
        this.view = view;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        // Declared here but assigned only in index 2's connectivity check, where it stays null
        // unless the system service is a ConnectivityManager.
        ConnectivityManager connectivityManager = null;
        final UserProfileView profileView = this.view;
        switch (action) {
            default: {
                final Object classLock = UserProfileView.classLock;
                // A false canTriggerClick() ends the click before vibration or any other effect;
                // indexes 6 to 10 skip this gate.
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    // Segments of {0,30,20,30} ms pair with amplitudes {0,150,0,150}, giving two
                    // 30 ms pulses at amplitude 150 separated by 20 ms of stillness, 80 ms in all.
                    // Repeat index -1 plays the pattern once.
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // When tryResumeIfReady() returns false, a confirm dialog is shown whose action is
                // a UserProfileClickListener of kind 1.
                if (!profileView.tryResumeIfReady()) {
                    AppUtils3.showConfirmDialog(profileView, new UserProfileClickListener(profileView, 1));
                }
                return;
            }
            case 11: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final LogTag scheduler = AnalyticsLogger.scheduler;
                StudyHelpers.getInstance();
                // Logged after the gate, so clicks rejected by canTriggerClick() are never
                // counted.
                AnalyticsLogger.logEvent(profileView, "user_account_progress_view", null);
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                profileView.openActivity(ProgressView.class);
                return;
            }
            case 10: {
                final Object classLock = UserProfileView.classLock;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // Opens the pro version without the canTriggerClick() gate, exactly as index 7
                // does.
                profileView.openProVersion();
                return;
            }
            case 9: {
                final Object classLock = UserProfileView.classLock;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                final Intent intent = new Intent("android.intent.action.VIEW");
                // setPackage pins the intent to the store app, so no other app can resolve it.
                // When nothing can, the ActivityNotFoundException is caught and a short toast
                // shows a string resource instead; duration 0 is LENGTH_SHORT.
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                intent.setPackage("com.android.vending");
                try {
                    profileView.startActivity(intent);
                }
                catch (final ActivityNotFoundException ex) {
                    Toast.makeText(profileView, profileView.getString(2131689472), 0).show();
                }
                return;
            }
            case 8: {
                final Object classLock = UserProfileView.classLock;
                // Goes through OnBackPressedDispatcher, so registered back callbacks receive the
                // event before the default back handling; this branch has no gate or vibration.
                profileView.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                final Object classLock = UserProfileView.classLock;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                profileView.openProVersion();
                return;
            }
            case 6: {
                final Object classLock = UserProfileView.classLock;
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // Same store-subscriptions handling as index 9, including the toast fallback.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                intent.setPackage("com.android.vending");
                try {
                    profileView.startActivity(intent);
                }
                catch (final ActivityNotFoundException ex) {
                    Toast.makeText(profileView, profileView.getString(2131689472), 0).show();
                }
                return;
            }
            case 5: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                profileView.openFaq();
                return;
            }
            case 4: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                FeedbackEmails.sendSupportEmail(profileView);
                return;
            }
            case 3: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                final UserProfileBinding binding = profileView.binding;
                if (binding == null) {
                    // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException
                    // naming "binding"; the throw null after it only ends the path.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 8 is View.GONE. While the delete layout is gone, a click only reveals
                // it, and only a click with the layout already shown checks the confirmation text,
                // so the first click shows the field and the second submits.
                if (binding.deleteAccountLayout.getVisibility() != 8) {
                    View currentFocus = profileView.getCurrentFocus();
                    // With nothing focused, the confirmation input stands in, so there is still a
                    // view whose window token can be used to hide the keyboard.
                    if (currentFocus == null) {
                        final UserProfileBinding focusBinding = profileView.binding;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentFocus = focusBinding.deleteConfirmInput;
                    }
                    // Hiding the keyboard is best effort: any Throwable here is swallowed, so the
                    // confirmation check below still runs.
                    try {
                        currentFocus.clearFocus();
                        final Context context = currentFocus.getContext();
                        final Object inputService = context.getSystemService("input_method");
                        InputMethodManager inputMethodManager;
                        // The instanceof test also covers a null service, leaving
                        // inputMethodManager null and skipping the hide.
                        if (inputService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager)inputService;
                        }
                        else {
                            inputMethodManager = null;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    catch (final Throwable ignored) {}
                    final AccountPurchasePresenter presenter = (UserProfilePresenter)profileView.presenter;
                    final UserProfileBinding inputBinding = profileView.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String confirmation = inputBinding.deleteConfirmInput.getText().toString();
                    // The match is exact and case-sensitive, with no trimming: "DELETE" proceeds,
                    // while "delete" or "DELETE " gets the info dialog in the else branch.
                    final boolean confirmed = confirmation.equals("DELETE");
                    // The presenter's activity is cast back to UserProfileView to host whichever
                    // dialog follows.
                    final BaseDictionaryActivity activity = presenter.activity;
                    if (confirmed) {
                        final UserProfileView dialogView = (UserProfileView)activity;
                        final String template = presenter.getContext().getString(2131691763);
                        // Each literal DELETE in the message template is replaced by another
                        // string resource wrapped in single quotes.
                        final String message = StringUtils.replace(template, "DELETE", Strings.concat("'", presenter.getContext().getString(2131691757), "'"), false);
                        final UserProfileClickListener dismissListener = new UserProfileClickListener(dialogView, 3);
                        // deleteListener (kind 4) fills the first listener slot of
                        // showDialogWithOptions, and dismissListener (kind 3) fills the next two.
                        final UserProfileClickListener deleteListener = new UserProfileClickListener(dialogView, 4);
                        // The confirmation dialog appears only when hasAllPanelViews() is true;
                        // otherwise a correct entry produces no visible response.
                        if (dialogView.hasAllPanelViews()) {
                            AppUtils3.addBannerImage(dialogView, 2131231716, null);
                            BaseDictionaryActivity.showDialogWithOptions(dialogView, null, message, dialogView.getString(2131691757), dialogView.getString(2131690440), deleteListener, dismissListener, dismissListener, true, 0L, false, false, false, true, false, null, false, null, 515840);
                        }
                    }
                    else {
                        // Wrong text shows a banner and an info dialog instead, and the delete
                        // layout stays as it is.
                        final UserProfileView dialogView = (UserProfileView)activity;
                        final String message = presenter.getContext().getString(2131691758);
                        AppUtils3.addBannerImage(dialogView, 2131231721, null);
                        AppUtils3.showInfoDialog(dialogView, message, dialogView.getString(2131711794), true);
                    }
                }
                else {
                    final UserProfileBinding layoutBinding = profileView.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // First click: 0 is View.VISIBLE, revealing the confirmation field for the
                    // next click.
                    layoutBinding.deleteAccountLayout.setVisibility(0);
                }
                return;
            }
            case 2: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final LogTag scheduler = AnalyticsLogger.scheduler;
                StudyHelpers.getInstance();
                // Logged for every click that passes the gate, including the first one that merely
                // reveals the password layout.
                AnalyticsLogger.logEvent(profileView, "user_account_password_change", null);
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                final UserProfileBinding binding = profileView.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same two-step pattern as index 3, applied to the password layout.
                if (binding.passwordLayout.getVisibility() != 8) {
                    View currentFocus = profileView.getCurrentFocus();
                    if (currentFocus == null) {
                        final UserProfileBinding focusBinding = profileView.binding;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // passwordInput stands in for an absent focus, as deleteConfirmInput does
                        // in index 3.
                        currentFocus = focusBinding.passwordInput;
                    }
                    try {
                        currentFocus.clearFocus();
                        final Context context = currentFocus.getContext();
                        final Object inputService = context.getSystemService("input_method");
                        InputMethodManager inputMethodManager;
                        if (inputService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager)inputService;
                        }
                        else {
                            inputMethodManager = null;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    catch (final Throwable ignored) {}
                    final AccountPurchasePresenter presenter = (UserProfilePresenter)profileView.presenter;
                    final UserProfileBinding passwordBinding = profileView.binding;
                    if (passwordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String password = passwordBinding.passwordInput.getText().toString();
                    final UserProfileBinding confirmBinding = profileView.binding;
                    if (confirmBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String passwordConfirm = confirmBinding.passwordConfirmInput.getText().toString();
                    final BaseDictionaryActivity activity = presenter.activity;
                    // Checks run in order: an empty field wins, then both fields must be at least
                    // 8 characters, then they must match. For example, "abc" with "abcdefgh"
                    // reaches the final else message, and "abcd1234" typed twice passes on to the
                    // network check.
                    if (password.length() == 0 || passwordConfirm.length() == 0) {
                        final UserProfileView dialogView = (UserProfileView)activity;
                        final String message = presenter.getContext().getString(2131692192);
                        AppUtils3.addBannerImage(dialogView, 2131231721, null);
                        AppUtils3.showInfoDialog(dialogView, message, dialogView.getString(2131711794), true);
                    }
                    else if (password.length() >= 8 && passwordConfirm.length() >= 8) {
                        // String.equals compares exactly, so any difference in case or whitespace
                        // shows the mismatch dialog.
                        if (!password.equals(passwordConfirm)) {
                            final UserProfileView dialogView = (UserProfileView)activity;
                            final String message = presenter.getContext().getString(2131692194);
                            AppUtils3.addBannerImage(dialogView, 2131231721, null);
                            AppUtils3.showInfoDialog(dialogView, message, dialogView.getString(2131711794), true);
                        }
                        else {
                            final Context context = presenter.getContext();
                            // Only send the request when the active network reports internet access
                            boolean connected = false;
                            try {
                                final Object connectivityService = context.getSystemService("connectivity");
                                if (connectivityService instanceof ConnectivityManager) {
                                    connectivityManager = (ConnectivityManager)connectivityService;
                                }
                                if (connectivityManager != null) {
                                    final Network activeNetwork = connectivityManager.getActiveNetwork();
                                    if (activeNetwork != null) {
                                        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                        // Capability 16 is
                                        // NetworkCapabilities.NET_CAPABILITY_VALIDATED, so a
                                        // network that is up but not yet validated, such as one
                                        // behind a captive portal, counts as disconnected.
                                        connected = networkCapabilities != null && networkCapabilities.hasCapability(16);
                                    }
                                }
                            }
                            catch (final Exception e) {
                                e.printStackTrace();
                            }
                            if (connected) {
                                // The panel message is shown before the request goes to the
                                // presenter, and the return skips the connection error below.
                                activity.showPanelMessage(presenter.getContext().getString(2131690588));
                                presenter.requestPasswordReset(password, passwordConfirm);
                                return;
                            }
                            presenter.showConnectionError();
                        }
                    }
                    else {
                        final UserProfileView dialogView = (UserProfileView)activity;
                        final String message = presenter.getContext().getString(2131692193);
                        AppUtils3.addBannerImage(dialogView, 2131231721, null);
                        AppUtils3.showInfoDialog(dialogView, message, dialogView.getString(2131711794), true);
                    }
                }
                else {
                    final UserProfileBinding layoutBinding = profileView.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // First click: reveals the password fields, and nothing is validated yet.
                    layoutBinding.passwordLayout.setVisibility(0);
                }
                return;
            }
            case 1: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                final Object lock = AppDataAccess.lock;
                AppContainer.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(profileView)) {
                    final Object vibrator = profileView.getSystemService("vibrator");
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                ((UserProfilePresenter)profileView.presenter).startAccountSync(null);
                return;
            }
            case 0: {
                final Object classLock = UserProfileView.classLock;
                if (!profileView.canTriggerClick()) {
                    return;
                }
                // Opens the terms without any vibration, unlike the other gated branches.
                profileView.openTermsOfUse();
                return;
            }
        }
    }
}
