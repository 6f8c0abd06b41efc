/*
 * Routes each click on the login screen to one of ten actions, chosen by the actionId fixed at
 * construction, so one listener class serves many controls. The actions read and update
 * LoginView's shared state directly: its widget binding, its presenter, the sync Job kept in
 * presenter2, and the startTime counter. Actions that need the network first check that the active
 * network is validated, and show the presenter's connection error if it is not. Form actions first
 * hide the keyboard, then validate fields in a fixed order and stop at the first failure with a
 * message. Valid input goes to LoginPresenter methods or to the sign-in helper. Every read of
 * binding is null-checked, and a null binding ends in AppUtils5.throwUninitialized.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Objects;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import java.nio.charset.StandardCharsets;

/**
 * One instance is created per clickable control, and its actionId decides which branch of onClick
 * runs. Ids 0 to 8 have their own branches. Any other id, including negative ones, falls to the
 * password-recovery branch at the end.
 */
public final class LoginClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. It is final, so a listener keeps the same action for
     * its whole life.
     */
    public final int actionId;
    /**
     * The screen that every action works on. Its binding, presenter, presenter2, startTime and
     * authManager fields are read, and some are written, directly from here.
     */
    public final LoginView view;

    /**
     * Stores the target view and the action id without checking either. An id with no matching
     * case is not rejected; it simply maps to the default branch.
     */
    public LoginClickListener(LoginView loginView, int actionId) {
        this.actionId = actionId;
        this.view = loginView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The clicked View argument is never read, so behaviour depends only on actionId. Every
        // branch ends in a return or a throw, so no case falls through into the next.
        switch (this.actionId) {
            case 0:
                LoginView loginView = this.view;
                int i = LoginView.STATE_IDLE;
                // The back action goes through the activity's OnBackPressedDispatcher, so any
                // registered back callbacks get first chance to handle it before the default
                // behaviour.
                loginView.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                LoginView loginView2 = this.view;
                int i2 = LoginView.STATE_IDLE;
                Job job3 = loginView2.presenter2;
                // Re-entrancy guard: a sync starts only when no job has been launched yet or the
                // previous one is no longer active. A tap while a sync is still running does
                // nothing at all.
                if (job3 == null || !job3.isActive()) {
                    // Connectivity check, repeated in the other network actions. online stays
                    // false unless the connectivity service exists, there is an active network,
                    // and its capabilities report NET_CAPABILITY_VALIDATED, meaning the system has
                    // confirmed working internet access. Any exception is printed and counts as
                    // offline.
                    boolean online = false;
                    try {
                        Object systemService = loginView2.getSystemService("connectivity");
                        // The instanceof test turns a missing or unexpected service into null
                        // instead of a ClassCastException, and the null then leaves online false.
                        ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                        if (manager != null) {
                            Network activeNetwork = manager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                                online = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!online) {
                        // When offline, the tap ends with the presenter's connection error.
                        // startTime, the button and presenter2 are all left unchanged.
                        loginView2.presenter.showConnectionError();
                        return;
                    }
                    // Incremented before launch, and the new value is handed to
                    // LoginSyncCoroutine. Each launched sync therefore carries a distinct number:
                    // if startTime was 4, this coroutine gets 5 and the next accepted tap passes
                    // 6.
                    loginView2.startTime++;
                    LoginBinding loginBinding = loginView2.binding;
                    if (loginBinding != null) {
                        // The submit button is disabled before the launch, and nothing in this
                        // branch enables it again. The coroutine runs in the view's lifecycle
                        // scope, so it is cancelled when that lifecycle is destroyed.
                        loginBinding.submitButton.setEnabled(false);
                        // The returned Job is stored in presenter2, which is exactly what the
                        // guard above inspects on the next tap.
                        loginView2.presenter2 = CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(loginView2), null, null, new LoginSyncCoroutine(loginView2, loginView2.startTime, null), 3);
                        return;
                    }
                    // Reached only when binding is null. The following throw null ends the branch,
                    // so nothing goes on to use a missing binding.
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                return;
            case 2:
                LoginView loginView3 = this.view;
                int i3 = LoginView.STATE_IDLE;
                boolean online2 = false;
                try {
                    Object systemService = loginView3.getSystemService("connectivity");
                    ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    if (manager != null) {
                        Network activeNetwork = manager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                            online2 = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!online2) {
                    // The same offline rule as the sync action: no message panel is shown and no
                    // sign-in state is touched.
                    loginView3.presenter.showConnectionError();
                    return;
                }
                // Shows the in_progress_wait text in the panel before any key material is created,
                // so the user sees feedback while the steps below run.
                loginView3.showPanelMessage(loginView3.getString(R.string.in_progress_wait));
                AppleSignInHelper appleSignInHelper = loginView3.authManager;
                Objects.requireNonNull(appleSignInHelper);
                // Clears leftover pending sign-in data on the helper before a new attempt, so
                // results from an earlier attempt are not mixed with this one.
                AppleSignInHelper.clearPending(loginView3);
                // PKCE-style key pair. 32 bytes from SecureRandom become the code verifier,
                // base64url-encoded without padding. That gives 43 characters, because 32 bytes
                // are 256 bits and ceil(256/6) = 43.
                byte[] verifierBytes = new byte[32];
                new SecureRandom().nextBytes(verifierBytes);
                String codeVerifier = Base64.getUrlEncoder().withoutPadding().encodeToString(verifierBytes);
                Objects.requireNonNull(codeVerifier);
                MessageDigest digest;
                try {
                    // Every Java platform must support SHA-256, so this catch is not expected to
                    // run. If it ever did, sneakyThrow rethrows the checked exception unchanged
                    // out of onClick.
                    digest = MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                byte[] bytes = codeVerifier.getBytes(StandardCharsets.UTF_8);
                Objects.requireNonNull(bytes);
                // The challenge is the SHA-256 of the verifier's UTF-8 bytes; the verifier is pure
                // base64url ASCII, so UTF-8 adds no extra bytes. The digest is again 32 bytes, so
                // the challenge is also 43 characters.
                byte[] challengeBytes = digest.digest(bytes);
                String codeChallenge = Base64.getUrlEncoder().withoutPadding().encodeToString(challengeBytes);
                Objects.requireNonNull(codeChallenge);
                AppleSignInRequest request = null;
                // Under the helper's shared LOCK: pendingState is reset, the verifier is written
                // to preferences, and only then is the request built and published as
                // authApi.pendingRequest. Holding the lock keeps these updates together for any
                // other code that uses the same lock.
                synchronized (AppleSignInHelper.LOCK) {
                    AppleSignInHelper.pendingState = null;
                    // commit() writes synchronously and returns whether the write succeeded. The
                    // request is created only when the verifier is actually stored under
                    // KEY_APPLE_SIGN_IN_VERIFIER.
                    if (ViewUtils.getPreferences(loginView3).edit().putString("KEY_APPLE_SIGN_IN_VERIFIER", codeVerifier).commit()) {
                        request = new AppleSignInRequest(codeChallenge, codeVerifier, SignInMode.START, "");
                        AppleSignInHelper.authApi.pendingRequest = request;
                    }
                }
                // request is still null only when the preference commit failed. The flow then
                // stops with a login error instead of starting without a stored verifier, and the
                // in-progress panel text set above is left to LoginView.
                if (request == null) {
                    loginView3.showLoginError();
                    return;
                }
                Context applicationContext = loginView3.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                // startSignIn gets the application context rather than the activity, the published
                // request, true, and a callback object built from this view and the challenge.
                appleSignInHelper.startSignIn(applicationContext, request, true, new AppleSignInRequest2(loginView3, codeChallenge));
                return;
            case 3:
                LoginView loginView4 = this.view;
                int i4 = LoginView.STATE_IDLE;
                // Switches the screen back to the login form, with no validation or network check.
                loginView4.showLoginForm();
                return;
            case 4:
                LoginView loginView5 = this.view;
                int i5 = LoginView.STATE_IDLE;
                // Reset-sent state. The keyboard is hidden first, then the password_reset title is
                // set. The form, reset, error and logo panels become invisible (4 is
                // View.INVISIBLE, which keeps their layout space), the scroll view returns to the
                // top, and sentPanel and contentPanel become visible (0 is View.VISIBLE).
                LoginBinding loginBinding2 = loginView5.binding;
                if (loginBinding2 != null) {
                    View rootView = loginBinding2.rootView;
                    if (rootView != null) {
                        try {
                            // Keyboard hiding: focus on the root view is cleared first, then the
                            // input method is asked to hide for that view's window token. Every
                            // Throwable is swallowed, so a failure here never blocks the panel
                            // changes below.
                            rootView.clearFocus();
                            Context context = rootView.getContext();
                            Object systemService = context.getSystemService("input_method");
                            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                            }
                        } catch (Throwable e) {
                            // hiding the keyboard is best effort
                        }
                    }
                    // binding is re-read before each widget access. Each null check pairs with a
                    // throwUninitialized at the matching nesting depth below, so a binding that
                    // becomes null midway stops the sequence at that step.
                    LoginBinding loginBinding3 = loginView5.binding;
                    if (loginBinding3 != null) {
                        loginBinding3.titleText.setText(loginView5.getString(R.string.password_reset));
                        LoginBinding loginBinding4 = loginView5.binding;
                        if (loginBinding4 != null) {
                            loginBinding4.formPanel.setVisibility(4);
                            LoginBinding loginBinding5 = loginView5.binding;
                            if (loginBinding5 != null) {
                                loginBinding5.resetPanel.setVisibility(4);
                                LoginBinding loginBinding6 = loginView5.binding;
                                if (loginBinding6 != null) {
                                    loginBinding6.errorPanel.setVisibility(4);
                                    LoginBinding loginBinding7 = loginView5.binding;
                                    if (loginBinding7 != null) {
                                        loginBinding7.logoPanel.setVisibility(4);
                                        LoginBinding loginBinding8 = loginView5.binding;
                                        if (loginBinding8 != null) {
                                            // Scrolls to the top only after the old panels are
                                            // hidden, so the newly shown panel is seen from its
                                            // start.
                                            loginBinding8.scrollView.smoothScrollTo(0, 0);
                                            LoginBinding loginBinding9 = loginView5.binding;
                                            if (loginBinding9 != null) {
                                                loginBinding9.sentPanel.setVisibility(0);
                                                LoginBinding loginBinding10 = loginView5.binding;
                                                if (loginBinding10 != null) {
                                                    loginBinding10.contentPanel.setVisibility(0);
                                                    // Runs last, after every visibility change, with
                                                    // false, as the matching reset-request branch also
                                                    // does.
                                                    loginView5.updateLogoState(false);
                                                    return;
                                                }
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                            AppUtils5.throwUninitialized("binding");
                                            throw null;
                                        }
                                        AppUtils5.throwUninitialized("binding");
                                        throw null;
                                    }
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            case 5:
                LoginView loginView6 = this.view;
                int i6 = LoginView.STATE_IDLE;
                // The same sequence as the previous case, but with the password_reset_request
                // title. Here formPanel is made visible and sentPanel is hidden, the reverse of
                // the previous case. resetPanel, errorPanel and logoPanel stay hidden in both.
                LoginBinding loginBinding11 = loginView6.binding;
                if (loginBinding11 != null) {
                    View rootView = loginBinding11.rootView;
                    if (rootView != null) {
                        try {
                            rootView.clearFocus();
                            Context context = rootView.getContext();
                            Object systemService = context.getSystemService("input_method");
                            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                            }
                        } catch (Throwable e) {
                            // hiding the keyboard is best effort
                        }
                    }
                    LoginBinding loginBinding12 = loginView6.binding;
                    if (loginBinding12 != null) {
                        loginBinding12.titleText.setText(loginView6.getString(R.string.password_reset_request));
                        LoginBinding loginBinding13 = loginView6.binding;
                        if (loginBinding13 != null) {
                            loginBinding13.resetPanel.setVisibility(4);
                            LoginBinding loginBinding14 = loginView6.binding;
                            if (loginBinding14 != null) {
                                loginBinding14.errorPanel.setVisibility(4);
                                LoginBinding loginBinding15 = loginView6.binding;
                                if (loginBinding15 != null) {
                                    loginBinding15.logoPanel.setVisibility(4);
                                    LoginBinding loginBinding16 = loginView6.binding;
                                    if (loginBinding16 != null) {
                                        loginBinding16.sentPanel.setVisibility(4);
                                        LoginBinding loginBinding17 = loginView6.binding;
                                        if (loginBinding17 != null) {
                                            loginBinding17.scrollView.smoothScrollTo(0, 0);
                                            LoginBinding loginBinding18 = loginView6.binding;
                                            if (loginBinding18 != null) {
                                                loginBinding18.formPanel.setVisibility(0);
                                                LoginBinding loginBinding19 = loginView6.binding;
                                                if (loginBinding19 != null) {
                                                    loginBinding19.contentPanel.setVisibility(0);
                                                    loginView6.updateLogoState(false);
                                                    return;
                                                }
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                            AppUtils5.throwUninitialized("binding");
                                            throw null;
                                        }
                                        AppUtils5.throwUninitialized("binding");
                                        throw null;
                                    }
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            case 6:
                BaseDictionaryActivity baseDictionaryActivity = this.view;
                int i7 = LoginView.STATE_IDLE;
                baseDictionaryActivity.openTermsOfUse();
                return;
            case 7:
                LoginView loginView7 = this.view;
                int i8 = LoginView.STATE_IDLE;
                // Uses the focused view for hiding the keyboard and falls back to the root view
                // when nothing has focus. requireNonNull throws if the root view is null as well.
                View currentFocus = loginView7.getCurrentFocus();
                if (currentFocus == null) {
                    LoginBinding loginBinding20 = loginView7.binding;
                    if (loginBinding20 != null) {
                        currentFocus = loginBinding20.rootView;
                        Objects.requireNonNull(currentFocus);
                    } else {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                }
                try {
                    currentFocus.clearFocus();
                    Context context = currentFocus.getContext();
                    Object systemService = context.getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } catch (Throwable e) {
                    // hiding the keyboard is best effort
                }
                LoginBinding loginBinding21 = loginView7.binding;
                if (loginBinding21 != null) {
                    // Validation order: empty email, then email format, then empty password. The
                    // first failure shows a pink exclamation banner plus an info dialog titled
                    // title_registration, then stops. For example, an empty email with an empty
                    // password reports only the email.
                    CharSequence text = loginBinding21.emailField.getText();
                    Objects.requireNonNull(text);
                    if (text.length() == 0) {
                        String string = loginView7.getString(R.string.please_enter_email);
                        Objects.requireNonNull(string);
                        AppUtils3.addBannerImage(loginView7, R.drawable.ic_exclamation_pink, null);
                        AppUtils3.showInfoDialog(loginView7, string, loginView7.getString(R.string.title_registration), true);
                        return;
                    }
                    RegexFilter regexFilter = FeedbackEmails.taskPattern;
                    LoginBinding loginBinding22 = loginView7.binding;
                    if (loginBinding22 != null) {
                        // The format check runs on the raw field text, while the value actually
                        // sent below first passes through StringUtils.trim.
                        if (!FeedbackEmails.isValidEmail(loginBinding22.emailField.getText().toString())) {
                            String string2 = loginView7.getString(R.string.enter_valid_email);
                            Objects.requireNonNull(string2);
                            AppUtils3.addBannerImage(loginView7, R.drawable.ic_exclamation_pink, null);
                            AppUtils3.showInfoDialog(loginView7, string2, loginView7.getString(R.string.title_registration), true);
                            return;
                        }
                        LoginBinding loginBinding23 = loginView7.binding;
                        if (loginBinding23 != null) {
                            CharSequence text2 = loginBinding23.passwordField.getText();
                            Objects.requireNonNull(text2);
                            // Only an empty password is rejected here. Login applies no length
                            // rule, unlike registration's 8-character minimum.
                            if (text2.length() == 0) {
                                String string3 = loginView7.getString(R.string.enter_password);
                                Objects.requireNonNull(string3);
                                AppUtils3.addBannerImage(loginView7, R.drawable.ic_exclamation_pink, null);
                                AppUtils3.showInfoDialog(loginView7, string3, loginView7.getString(R.string.title_registration), true);
                                return;
                            }
                            AccountPurchasePresenter accountPurchasePresenter = loginView7.presenter;
                            Objects.requireNonNull(accountPurchasePresenter);
                            // The presenter is cast to LoginPresenter; a presenter of any other
                            // type throws a ClassCastException here, before anything is sent.
                            LoginPresenter loginPresenter = (LoginPresenter) accountPurchasePresenter;
                            LoginBinding loginBinding24 = loginView7.binding;
                            if (loginBinding24 != null) {
                                String emailInput = loginBinding24.emailField.getText().toString();
                                Objects.requireNonNull(emailInput);
                                // The email goes through StringUtils.trim before sending, while
                                // the password goes through no such step and is passed exactly as
                                // read from the field.
                                String email = StringUtils.trim(emailInput).toString();
                                LoginBinding loginBinding25 = loginView7.binding;
                                if (loginBinding25 != null) {
                                    String password = loginBinding25.passwordField.getText().toString();
                                    BaseDictionaryActivity baseDictionaryActivity2 = loginPresenter.activity;
                                    Objects.requireNonNull(email);
                                    Objects.requireNonNull(password);
                                    // The connectivity check runs only after all field validation
                                    // passes, so an offline user still sees field errors first. It
                                    // uses the presenter's context, but the rule for online is the
                                    // same as in the sync action.
                                    Context presenterContext = loginPresenter.getContext();
                                    boolean online3 = false;
                                    try {
                                        Object systemService = presenterContext.getSystemService("connectivity");
                                        ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                                        if (manager != null) {
                                            Network activeNetwork = manager.getActiveNetwork();
                                            if (activeNetwork != null) {
                                                NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                                                online3 = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (!online3) {
                                        loginPresenter.showConnectionError();
                                        return;
                                    }
                                    // The presenter's activity is cast to LoginView to show the
                                    // in_progress_wait progress text, and showPanelMessage(null)
                                    // is called before the request starts.
                                    LoginView loginView8 = (LoginView) baseDictionaryActivity2;
                                    loginView8.showProgressMessage(loginPresenter.getContext().getString(R.string.in_progress_wait));
                                    loginView8.showPanelMessage(null);
                                    // loginWithEmail receives the presenter's context, the email
                                    // after StringUtils.trim, and the raw password.
                                    loginPresenter.loginWithEmail(loginPresenter.getContext(), email, password);
                                    return;
                                }
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            case 8:
                LoginView loginView9 = this.view;
                int i9 = LoginView.STATE_IDLE;
                // Registration messages go through helper.showSimpleMessage instead of the
                // banner-and-dialog pair that login and recovery use.
                AppUtils3 helper = AppUtils3.ZERO_HELPER;
                // Same focus fallback as the login branch: the focused view, or the root view when
                // nothing has focus.
                View currentFocus2 = loginView9.getCurrentFocus();
                if (currentFocus2 == null) {
                    LoginBinding loginBinding26 = loginView9.binding;
                    if (loginBinding26 != null) {
                        currentFocus2 = loginBinding26.rootView;
                        Objects.requireNonNull(currentFocus2);
                    } else {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                }
                try {
                    currentFocus2.clearFocus();
                    Context context = currentFocus2.getContext();
                    Object systemService = context.getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                    }
                } catch (Throwable e) {
                    // hiding the keyboard is best effort
                }
                LoginBinding loginBinding27 = loginView9.binding;
                if (loginBinding27 != null) {
                    // Checks run in this order, each stopping at its first failure: terms
                    // accepted, email non-empty, email format, both passwords non-empty, both at
                    // least 8 characters, then both equal. The terms check comes first, so an
                    // unchecked box hides all other errors.
                    if (!loginBinding27.termsCheckBox.isChecked()) {
                        String string4 = loginView9.getString(R.string.agree_to_terms);
                        Objects.requireNonNull(string4);
                        helper.showSimpleMessage(loginView9, string4);
                        return;
                    }
                    LoginBinding loginBinding28 = loginView9.binding;
                    if (loginBinding28 != null) {
                        CharSequence text3 = loginBinding28.registerEmailField.getText();
                        Objects.requireNonNull(text3);
                        if (text3.length() == 0) {
                            String string5 = loginView9.getString(R.string.error_enter_email);
                            Objects.requireNonNull(string5);
                            helper.showSimpleMessage(loginView9, string5);
                            return;
                        }
                        RegexFilter regexFilter2 = FeedbackEmails.taskPattern;
                        LoginBinding loginBinding29 = loginView9.binding;
                        if (loginBinding29 != null) {
                            // Format is checked on the raw registerEmailField text; the value sent
                            // later passes through StringUtils.trim.
                            if (!FeedbackEmails.isValidEmail(loginBinding29.registerEmailField.getText().toString())) {
                                String string6 = loginView9.getString(R.string.enter_valid_email);
                                Objects.requireNonNull(string6);
                                helper.showSimpleMessage(loginView9, string6);
                                return;
                            }
                            LoginBinding loginBinding30 = loginView9.binding;
                            if (loginBinding30 != null) {
                                CharSequence text4 = loginBinding30.registerPasswordField.getText();
                                Objects.requireNonNull(text4);
                                // If either password field is empty, control drops out of these
                                // nested ifs to the enter_password message further down.
                                if (text4.length() != 0) {
                                    LoginBinding loginBinding31 = loginView9.binding;
                                    if (loginBinding31 == null) {
                                        AppUtils5.throwUninitialized("binding");
                                        throw null;
                                    }
                                    CharSequence text5 = loginBinding31.confirmPasswordField.getText();
                                    Objects.requireNonNull(text5);
                                    if (text5.length() != 0) {
                                        LoginBinding loginBinding32 = loginView9.binding;
                                        if (loginBinding32 == null) {
                                            AppUtils5.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // Length is counted in chars of the field text: 'abcdefg'
                                        // (7) fails and reaches the password_8_characters message,
                                        // while 'abcdefgh' (8) passes. A short value in either
                                        // field gives that same message.
                                        if (loginBinding32.registerPasswordField.getText().length() >= 8) {
                                            LoginBinding loginBinding33 = loginView9.binding;
                                            if (loginBinding33 == null) {
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                            if (loginBinding33.confirmPasswordField.getText().length() >= 8) {
                                                LoginBinding loginBinding34 = loginView9.binding;
                                                if (loginBinding34 != null) {
                                                    String confirmPassword = loginBinding34.confirmPasswordField.getText().toString();
                                                    LoginBinding loginBinding35 = loginView9.binding;
                                                    if (loginBinding35 != null) {
                                                        // Compared only after both lengths pass. So
                                                        // 'abcdefgh' against 'abcdefgi' reports a mismatch,
                                                        // while a pair of 5-character passwords reports the
                                                        // length rule instead.
                                                        if (!AppUtils5.equalsNullable(confirmPassword, loginBinding35.registerPasswordField.getText().toString())) {
                                                            String string9 = loginView9.getString(R.string.passwords_do_not_match);
                                                            Objects.requireNonNull(string9);
                                                            helper.showSimpleMessage(loginView9, string9);
                                                            return;
                                                        }
                                                        AccountPurchasePresenter accountPurchasePresenter2 = loginView9.presenter;
                                                        Objects.requireNonNull(accountPurchasePresenter2);
                                                        LoginPresenter loginPresenter2 = (LoginPresenter) accountPurchasePresenter2;
                                                        LoginBinding loginBinding36 = loginView9.binding;
                                                        if (loginBinding36 != null) {
                                                            String registerEmailInput = loginBinding36.registerEmailField.getText().toString();
                                                            Objects.requireNonNull(registerEmailInput);
                                                            String registerEmail = StringUtils.trim(registerEmailInput).toString();
                                                            LoginBinding loginBinding37 = loginView9.binding;
                                                            if (loginBinding37 != null) {
                                                                String name = loginBinding37.nameField.getText().toString();
                                                                LoginBinding loginBinding38 = loginView9.binding;
                                                                if (loginBinding38 != null) {
                                                                    String registerPassword = loginBinding38.registerPasswordField.getText().toString();
                                                                    Object lock = AppDataAccess.lock;
                                                                    // requireNonNull throws a NullPointerException if
                                                                    // AppContainer.get() returns null, before the
                                                                    // preferred language is read.
                                                                    Objects.requireNonNull(AppContainer.get());
                                                                    // The language comes from AppDataAccess for this
                                                                    // view and is sent along with the form values.
                                                                    String preferredLanguage = AppDataAccess.getPreferredLanguage(loginView9);
                                                                    LoginBinding loginBinding39 = loginView9.binding;
                                                                    if (loginBinding39 != null) {
                                                                        loginBinding39.termsCheckBox.isChecked();
                                                                        LoginBinding loginBinding40 = loginView9.binding;
                                                                        if (loginBinding40 != null) {
                                                                            // The newsletter choice is sent as the string "1"
                                                                            // when the box is checked and "0" otherwise.
                                                                            String newsletterFlag = loginBinding40.newsletterCheckBox.isChecked() ? "1" : "0";
                                                                            BaseDictionaryActivity baseDictionaryActivity3 = loginPresenter2.activity;
                                                                            Objects.requireNonNull(registerEmail);
                                                                            Objects.requireNonNull(name);
                                                                            Objects.requireNonNull(registerPassword);
                                                                            // As in login, the connectivity check comes after
                                                                            // all field checks and uses the presenter's context.
                                                                            // Offline ends with showConnectionError and no
                                                                            // progress message.
                                                                            Context presenterContext2 = loginPresenter2.getContext();
                                                                            boolean online4 = false;
                                                                            try {
                                                                                Object systemService = presenterContext2.getSystemService("connectivity");
                                                                                ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                                                                                if (manager != null) {
                                                                                    Network activeNetwork = manager.getActiveNetwork();
                                                                                    if (activeNetwork != null) {
                                                                                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                                                                                        online4 = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                                                                                    }
                                                                                }
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            if (!online4) {
                                                                                loginPresenter2.showConnectionError();
                                                                                return;
                                                                            }
                                                                            LoginView loginView10 = (LoginView) baseDictionaryActivity3;
                                                                            loginView10.showProgressMessage(loginPresenter2.getContext().getString(2131706906));
                                                                            loginView10.showPanelMessage(null);
                                                                            // The email is the StringUtils.trim result; name and
                                                                            // password are sent as typed, with an empty string
                                                                            // as the fourth argument.
                                                                            loginPresenter2.registerWithEmail(registerEmail, name, registerPassword, "", preferredLanguage, newsletterFlag);
                                                                            return;
                                                                        }
                                                                        AppUtils5.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    AppUtils5.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                AppUtils5.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            AppUtils5.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        AppUtils5.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    AppUtils5.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                        }
                                        // Reached when both passwords are non-empty but at least
                                        // one is shorter than 8 characters.
                                        String string8 = loginView9.getString(R.string.password_8_characters);
                                        Objects.requireNonNull(string8);
                                        helper.showSimpleMessage(loginView9, string8);
                                        return;
                                    }
                                }
                                // Reached when the password or its confirmation is empty.
                                String string7 = loginView9.getString(R.string.enter_password);
                                Objects.requireNonNull(string7);
                                helper.showSimpleMessage(loginView9, string7);
                                return;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            default:
                // Any actionId other than 0 to 8 lands here. It requests password recovery for the
                // address in resetEmailField.
                LoginView loginView11 = this.view;
                int i10 = LoginView.STATE_IDLE;
                // Same focus fallback and best-effort keyboard hiding as the login branch.
                View currentFocus3 = loginView11.getCurrentFocus();
                if (currentFocus3 == null) {
                    LoginBinding loginBinding41 = loginView11.binding;
                    if (loginBinding41 != null) {
                        currentFocus3 = loginBinding41.rootView;
                        Objects.requireNonNull(currentFocus3);
                    } else {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                }
                try {
                    currentFocus3.clearFocus();
                    Context context = currentFocus3.getContext();
                    Object systemService = context.getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus3.getWindowToken(), 0);
                    }
                } catch (Throwable e) {
                    // hiding the keyboard is best effort
                }
                LoginBinding loginBinding42 = loginView11.binding;
                if (loginBinding42 != null) {
                    CharSequence text6 = loginBinding42.resetEmailField.getText();
                    Objects.requireNonNull(text6);
                    // Validation is empty, then format, with the same pink banner and
                    // title_registration dialog as login. The empty case uses its own
                    // please_enter_email_address text.
                    if (text6.length() == 0) {
                        String string10 = loginView11.getString(R.string.please_enter_email_address);
                        Objects.requireNonNull(string10);
                        AppUtils3.addBannerImage(loginView11, R.drawable.ic_exclamation_pink, null);
                        AppUtils3.showInfoDialog(loginView11, string10, loginView11.getString(R.string.title_registration), true);
                        return;
                    }
                    RegexFilter regexFilter3 = FeedbackEmails.taskPattern;
                    LoginBinding loginBinding43 = loginView11.binding;
                    if (loginBinding43 != null) {
                        if (!FeedbackEmails.isValidEmail(loginBinding43.resetEmailField.getText().toString())) {
                            String string11 = loginView11.getString(R.string.enter_valid_email);
                            Objects.requireNonNull(string11);
                            AppUtils3.addBannerImage(loginView11, R.drawable.ic_exclamation_pink, null);
                            AppUtils3.showInfoDialog(loginView11, string11, loginView11.getString(R.string.title_registration), true);
                            return;
                        }
                        AccountPurchasePresenter accountPurchasePresenter3 = loginView11.presenter;
                        Objects.requireNonNull(accountPurchasePresenter3);
                        LoginPresenter loginPresenter3 = (LoginPresenter) accountPurchasePresenter3;
                        LoginBinding loginBinding44 = loginView11.binding;
                        if (loginBinding44 != null) {
                            String resetEmailInput = loginBinding44.resetEmailField.getText().toString();
                            Objects.requireNonNull(resetEmailInput);
                            // The address sent is the StringUtils.trim result, while the format
                            // check above saw the raw text.
                            String resetEmail = StringUtils.trim(resetEmailInput).toString();
                            BaseDictionaryActivity baseDictionaryActivity4 = loginPresenter3.activity;
                            Objects.requireNonNull(resetEmail);
                            Context presenterContext3 = loginPresenter3.getContext();
                            // The recovery request also requires a validated network, and this
                            // check runs only after the address has passed both checks.
                            boolean online5 = false;
                            try {
                                Object systemService = presenterContext3.getSystemService("connectivity");
                                ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                                if (manager != null) {
                                    Network activeNetwork = manager.getActiveNetwork();
                                    if (activeNetwork != null) {
                                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                                        online5 = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!online5) {
                                loginPresenter3.showConnectionError();
                                return;
                            }
                            LoginView loginView12 = (LoginView) baseDictionaryActivity4;
                            // Shows the sending text and clears the panel message before
                            // requestPasswordRecovery is called with the processed address.
                            loginView12.showProgressMessage(loginPresenter3.getContext().getString(R.string.sending));
                            loginView12.showPanelMessage(null);
                            loginPresenter3.requestPasswordRecovery(resetEmail);
                            return;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no cast happens at run time and the original exception
        // object propagates. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
