/*
 * Holds the views of the course menu screen, each passed in once by the constructor, and exposes
 * the first four option labels and icons a second time under the names of the menu entries they
 * serve.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of the course menu (layout activity_course_menu). The options are, by their listener:
 * first the modules, second the exam, third the lessons, fourth the certificate.
 */
public final class CourseMenuBinding {
    public final RelativeLayout root;
    public final RelativeLayout firstOptionLayout;
    public final RelativeLayout secondOptionLayout;
    public final RelativeLayout thirdOptionLayout;
    public final RelativeLayout fourthOptionLayout;
    /**
     * The fifth option has only a layout here: no icon, label or named field in this class refers
     * into it.
     */
    public final RelativeLayout fifthOptionLayout;
    public final LinearLayout optionsContainer;
    public final ImageView firstOptionIcon;
    public final ImageView secondOptionIcon;
    public final ImageView thirdOptionIcon;
    public final ImageView fourthOptionIcon;
    public final AppCompatTextView firstOptionLabel;
    public final AppCompatTextView secondOptionLabel;
    public final AppCompatTextView thirdOptionLabel;
    public final AppCompatTextView fourthOptionLabel;
    /**
     * The eight named fields from here on are not extra views; the constructor points each one at
     * an option label or icon above, so a change made through either name reaches the same view.
     */
    public final AppCompatTextView modulesButton;
    public final ImageView modulesIcon;
    public final AppCompatTextView examButton;
    public final ImageView examIcon;
    public final AppCompatTextView lessonsButton;
    public final ImageView lessonsIcon;
    public final AppCompatTextView certificateButton;
    public final ImageView certificateIcon;

    /**
     * The views come in the order of the fields above, and callers must keep that order: several
     * parameters share a type, so passing the second label where the third belongs would compile
     * and silently swap the buttons.
     */
    public CourseMenuBinding(RelativeLayout root, RelativeLayout firstOptionLayout, RelativeLayout secondOptionLayout, RelativeLayout thirdOptionLayout, RelativeLayout fourthOptionLayout, RelativeLayout fifthOptionLayout, LinearLayout optionsContainer, ImageView firstOptionIcon, ImageView secondOptionIcon, ImageView thirdOptionIcon, ImageView fourthOptionIcon, AppCompatTextView firstOptionLabel, AppCompatTextView secondOptionLabel, AppCompatTextView thirdOptionLabel, AppCompatTextView fourthOptionLabel) {
        this.root = root;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;
        this.optionsContainer = optionsContainer;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionIcon = secondOptionIcon;
        this.thirdOptionIcon = thirdOptionIcon;
        this.fourthOptionIcon = fourthOptionIcon;
        this.firstOptionLabel = firstOptionLabel;
        this.secondOptionLabel = secondOptionLabel;
        this.thirdOptionLabel = thirdOptionLabel;
        this.fourthOptionLabel = fourthOptionLabel;
        // This is aliasing, not copying. Because every field is final, modulesButton stays the
        // same object as firstOptionLabel for the binding's whole lifetime.
        this.modulesButton = firstOptionLabel;
        this.modulesIcon = firstOptionIcon;
        this.examButton = secondOptionLabel;
        this.examIcon = secondOptionIcon;
        this.lessonsButton = thirdOptionLabel;
        this.lessonsIcon = thirdOptionIcon;
        this.certificateButton = fourthOptionLabel;
        this.certificateIcon = fourthOptionIcon;
    }
}
