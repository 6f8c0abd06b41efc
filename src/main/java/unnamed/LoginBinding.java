/*
 * Groups the login screen's views so that code driving the screen reaches each one through a
 * single object; the constructor stores every view it is given, unchanged, in a public final
 * field, and the class does nothing more.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of the login screen (layout activity_login): the panels that take turns (logo, form,
 * password reset, reset sent, error) and the fields of the sign-in, sign-up and reset forms.
 */
public final class LoginBinding {
    /**
     * Every field is final and set only by the constructor, so a binding keeps the same views for
     * its whole life and a newly inflated layout needs a new binding.
     */
    public final View rootView;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final View contentPanel;
    public final View logoPanel;
    public final View formPanel;
    public final View resetPanel;
    public final View sentPanel;
    public final View errorPanel;
    public final EditText emailField;
    public final EditText passwordField;
    public final EditText nameField;
    public final EditText registerEmailField;
    public final EditText registerPasswordField;
    public final EditText confirmPasswordField;
    public final CheckBox newsletterCheckBox;
    public final CheckBox termsCheckBox;
    public final EditText resetEmailField;
    public final Button submitButton;

    /**
     * Arguments are bound by position alone: seven are View, seven EditText and two CheckBox, so
     * two of one type passed in the wrong order still compile and wire the wrong field, and
     * callers must keep the declared order.
     */
    public LoginBinding(View rootView, ScrollView scrollView, TextView titleText, View contentPanel, View logoPanel, View formPanel, View resetPanel, View sentPanel, View errorPanel, EditText emailField, EditText passwordField, EditText nameField, EditText registerEmailField, EditText registerPasswordField, EditText confirmPasswordField, CheckBox newsletterCheckBox, CheckBox termsCheckBox, EditText resetEmailField, Button submitButton) {
        // Nothing is checked, so a null passed for a view the layout lacks is stored as null and
        // only surfaces when that field is used.
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentPanel = contentPanel;
        this.logoPanel = logoPanel;
        this.formPanel = formPanel;
        this.resetPanel = resetPanel;
        this.sentPanel = sentPanel;
        this.errorPanel = errorPanel;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.registerEmailField = registerEmailField;
        this.registerPasswordField = registerPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.newsletterCheckBox = newsletterCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.resetEmailField = resetEmailField;
        this.submitButton = submitButton;
    }
}
