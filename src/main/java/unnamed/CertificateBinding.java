/*
 * Holds the views of the certificate screen, passed in by the caller. The constructor stores its
 * 24 views under their parameter names, then gives four of them a second name: scoreText is note,
 * progressBar is progressView, examsText is level, and warningView is instruction. Each pair is
 * one object, so text or visibility set through either name shows through both.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

/**
 * The views of the certificate screen (layout activity_my_certificate).
 */
public final class CertificateBinding {
    /**
     * rootLayout and root are different views: rootLayout is the RelativeLayout, and root is a
     * ScrollView.
     */
    public final RelativeLayout rootLayout;
    public final LottieAnimationView animation;
    public final AppCompatButton action;
    /**
     * caption is typed as a CheckBox, so it holds a checked state rather than being plain text.
     */
    public final CheckBox caption;
    public final LinearLayout contentContainer;
    public final ScrollView root;
    public final LinearLayout detailsLayout;
    public final ImageView orientationIcon;
    public final AppCompatTextView paragraph2;
    public final AppCompatTextView paragraph;
    public final AppCompatTextView paragraphPassed;
    public final AppCompatTextView name;
    public final AppCompatTextView paragraphBye2;
    public final AppCompatTextView instruction;
    public final AppCompatTextView paragraphBye;
    public final AppCompatTextView level;
    public final AppCompatTextView header;
    public final AppCompatTextView date;
    public final AppCompatTextView paragraphShare;
    public final AppCompatTextView note;
    public final AppCompatTextView username;
    public final AppCompatTextView shareLink;
    public final KhanjiRoundedProgressView progressView;
    public final EditText nameInput;
    /**
     * The last four fields are not constructor parameters. They alias views above, and changing
     * which parameter they copy changes what code using them draws on.
     */
    public final AppCompatTextView scoreText;
    public final KhanjiRoundedProgressView progressBar;
    public final AppCompatTextView examsText;
    public final AppCompatTextView warningView;

    /**
     * Fourteen AppCompatTextView parameters come in a row here, so two swapped arguments still
     * compile but put text into the wrong place. No argument is checked for null.
     */
    public CertificateBinding(RelativeLayout rootLayout, LottieAnimationView animation, AppCompatButton action, CheckBox caption, LinearLayout contentContainer, ScrollView root, LinearLayout detailsLayout, ImageView orientationIcon, AppCompatTextView paragraph2, AppCompatTextView paragraph, AppCompatTextView paragraphPassed, AppCompatTextView name, AppCompatTextView paragraphBye2, AppCompatTextView instruction, AppCompatTextView paragraphBye, AppCompatTextView level, AppCompatTextView header, AppCompatTextView date, AppCompatTextView paragraphShare, AppCompatTextView note, AppCompatTextView username, AppCompatTextView shareLink, KhanjiRoundedProgressView progressView, EditText nameInput) {
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.action = action;
        this.caption = caption;
        this.contentContainer = contentContainer;
        this.root = root;
        this.detailsLayout = detailsLayout;
        this.orientationIcon = orientationIcon;
        this.paragraph2 = paragraph2;
        this.paragraph = paragraph;
        this.paragraphPassed = paragraphPassed;
        this.name = name;
        this.paragraphBye2 = paragraphBye2;
        this.instruction = instruction;
        this.paragraphBye = paragraphBye;
        this.level = level;
        this.header = header;
        this.date = date;
        this.paragraphShare = paragraphShare;
        this.note = note;
        this.username = username;
        this.shareLink = shareLink;
        this.progressView = progressView;
        this.nameInput = nameInput;
        // Each alias is assigned from a parameter already stored above, with no new view made.
        this.scoreText = note;
        this.progressBar = progressView;
        this.examsText = level;
        this.warningView = instruction;
    }
}
