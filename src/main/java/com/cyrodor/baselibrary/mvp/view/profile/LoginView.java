package com.cyrodor.baselibrary.mvp.view.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

import kotlinx.coroutines.Job;

import unnamed.AppUtils3;
import unnamed.AppleSignInHelper;
import unnamed.BaseDictionaryActivity;
import unnamed.LoginBinding;
import unnamed.LoginClickListener;
import unnamed.LoginPresenter;
import unnamed.LoginResult;
import unnamed.SignInDispatcher;
import unnamed.AppHelpers;
import unnamed.ViewUtils;

/**
 * Sign-in screen: provider buttons, the e-mail login form, registration and the password reset
 * request. LoginClickListener does the work of each button; LoginPresenter stores the account.
 */
public final class LoginView extends BaseDictionaryActivity {
    public static final int STATE_IDLE = 0;
    public static final int INITIAL_VALUE = 0;

    public LoginBinding binding;
    /** The running sign-in and sync job; a click while it is active is ignored. */
    public Job presenter2;
    /** Number of the latest sign-in request: only its result is handed over. */
    public long startTime;
    public final AppleSignInHelper authManager = new AppleSignInHelper();
    /** Sends the Google sign-in request of a sign-in and sync run. */
    public final SignInDispatcher dispatcher = new SignInDispatcher();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this);
        logTag = "LoginView";
        applyLocale();
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        binding = new LoginBinding(root,
                (ScrollView) requireView(root, R.id.loginScroll),
                (TextView) requireView(root, R.id.loginTitle),
                requireView(root, R.id.loginContentPanel),
                requireView(root, R.id.loginLogoPanel),
                requireView(root, R.id.loginFormPanel),
                requireView(root, R.id.loginResetPanel),
                requireView(root, R.id.loginSentPanel),
                requireView(root, R.id.loginErrorPanel),
                (EditText) requireView(root, R.id.loginEmail),
                (EditText) requireView(root, R.id.loginPassword),
                (EditText) requireView(root, R.id.loginRegisterName),
                (EditText) requireView(root, R.id.loginRegisterEmail),
                (EditText) requireView(root, R.id.loginRegisterPassword),
                (EditText) requireView(root, R.id.loginRegisterConfirmPassword),
                (CheckBox) requireView(root, R.id.loginNewsletter),
                (CheckBox) requireView(root, R.id.loginTerms),
                (EditText) requireView(root, R.id.loginResetEmail),
                (Button) requireView(root, R.id.loginSyncButton));
        setContentView(root);
        // The listener's action numbers: 0 back, 1 sign in and sync, 2 Apple, 3 e-mail form,
        // 4 reset request, 5 back to the form, 6 terms, 7 e-mail login, 8 register, 9 send reset.
        int[] buttons = {R.id.loginBackButton, R.id.loginSyncButton, R.id.loginAppleButton, R.id.loginEmailButton,
                R.id.loginForgotButton, R.id.loginBackToFormButton, R.id.loginTermsButton, R.id.loginSubmitButton,
                R.id.loginRegisterButton, R.id.loginSendResetButton};
        for (int action = 0; action < buttons.length; action++) {
            requireView(root, buttons[action]).setOnClickListener(new LoginClickListener(this, action));
        }
        showStartPanel();
        super.onCreate(savedInstanceState);
    }


    /** The provider buttons under the logo; the forms stay hidden until asked for. */
    private void showStartPanel() {
        binding.formPanel.setVisibility(View.INVISIBLE);
        binding.resetPanel.setVisibility(View.INVISIBLE);
        binding.sentPanel.setVisibility(View.INVISIBLE);
        binding.errorPanel.setVisibility(View.INVISIBLE);
        binding.contentPanel.setVisibility(View.VISIBLE);
        updateLogoState(true);
    }

    public final void showLoginForm() {
        binding.titleText.setText(getString(R.string.title_login));
        binding.resetPanel.setVisibility(View.INVISIBLE);
        binding.sentPanel.setVisibility(View.INVISIBLE);
        binding.errorPanel.setVisibility(View.INVISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);
        binding.formPanel.setVisibility(View.VISIBLE);
        binding.contentPanel.setVisibility(View.VISIBLE);
        updateLogoState(false);
    }

    /**
     * Puts the text on the loading overlay; the showPanelMessage(null) that follows shows the
     * overlay without replacing it.
     */
    public final void showProgressMessage(String message) {
        TextView label = findViewById(2131297378);
        if (label != null) {
            label.setText(message);
        }
    }

    public final void updateLogoState(boolean visible) {
        binding.logoPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showLoginError() {
        hideLoading();
        AppUtils3.showErrorDialog(this, null);
    }

    /**
     * Takes the answer of the latest sign-in: the account is stored through the presenter, or the
     * error is shown.
     */
    public final void handleLoginResult(LoginResult result) {
        if (result != null && result.idToken != null) {
            ((LoginPresenter) presenter).onVerify(result.idToken);
        } else {
            showLoginError();
        }
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
