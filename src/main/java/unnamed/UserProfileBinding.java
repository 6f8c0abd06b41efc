/*
 * Holds the views of the profile screen. The constructor stores the twelve views it is given, then
 * looks up the three text inputs inside the password and delete-account panels through
 * requireChild. Both panels must already contain their inputs when this binding is built. A
 * missing input stops construction with an exception instead of leaving a null field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of the profile screen (layout activity_user_profile): the account header, the name and
 * e-mail, the message row, and the password and delete-account panels with their fields.
 */
public final class UserProfileBinding {
    public final View rootView;
    public final ScrollView scrollView;
    public final View focusTarget;
    public final LinearLayout accountContainer;
    public final TextView accountTitle;
    public final TextView accountSubtitle;
    public final TextView nameText;
    public final TextView emailText;
    public final LinearLayout passwordLayout;
    public final LinearLayout deleteAccountLayout;
    public final LinearLayout messageLayout;
    public final TextView messageText;
    public final EditText passwordInput;
    public final EditText passwordConfirmInput;
    public final EditText deleteConfirmInput;

    public UserProfileBinding(View rootView, ScrollView scrollView, View focusTarget, LinearLayout accountContainer, TextView accountTitle, TextView accountSubtitle, TextView nameText, TextView emailText, LinearLayout passwordLayout, LinearLayout deleteAccountLayout, LinearLayout messageLayout, TextView messageText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.focusTarget = focusTarget;
        this.accountContainer = accountContainer;
        this.accountTitle = accountTitle;
        this.accountSubtitle = accountSubtitle;
        this.nameText = nameText;
        this.emailText = emailText;
        this.passwordLayout = passwordLayout;
        this.deleteAccountLayout = deleteAccountLayout;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        // The fields of the two panels are found inside them.
        this.passwordInput = requireChild(passwordLayout, R.id.profilePasswordInput);
        this.passwordConfirmInput = requireChild(passwordLayout, R.id.profilePasswordConfirmInput);
        // Each input is searched for only within its own panel, so an input with this id elsewhere
        // on the screen is not found here.
        this.deleteConfirmInput = requireChild(deleteAccountLayout, R.id.profileDeleteConfirmInput);
    }

    /**
     * findViewById checks parent and all its descendants. When nothing matches, the exception
     * message carries the full resource name from getResourceName, such as the
     * profilePasswordInput entry. A view of another type fails the cast instead.
     */
    private static EditText requireChild(View parent, int id) {
        EditText child = (EditText) parent.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }
}
