/*
 * Holds the views of the dashboard's course card in final fields, set once by the constructor. The
 * constructor takes seventeen views but fills eighteen fields. lockedLayout gets no parameter of
 * its own and holds the same LinearLayout as headerLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the home dashboard's course card (part of layout activity_home_dashboard): its header, the
 * practice row and the next lesson.
 */
public final class HomeCourseCardBinding {
    /**
     * The CardView that holds the whole card.
     */
    public final CardView root;
    public final AppCompatTextView labelText;
    /**
     * Also stored as lockedLayout. The two fields name one view.
     */
    public final LinearLayout headerLayout;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout iconContainer;
    /**
     * The second button. Passing the two AppCompatButton arguments in swapped order would still
     * compile.
     */
    public final AppCompatButton continueButton;
    public final AppCompatTextView progressText;
    /**
     * Several text views share one type, so only their parameter order keeps these fields apart.
     */
    public final AppCompatTextView lessonTitleText;
    public final AppCompatTextView lessonDescriptionText;
    public final AppCompatTextView positionText;
    public final AppCompatImageView lessonImage;
    public final FrameLayout lessonImageFrame;
    public final ConstraintLayout lessonContainer;
    public final AppCompatTextView tagText;
    /**
     * Not a separate view. The constructor sets it to headerLayout, so showing or hiding one
     * changes the other.
     */
    public final LinearLayout lockedLayout;

    /**
     * Views are stored unchanged and in parameter order, with no null check.
     */
    public HomeCourseCardBinding(CardView root, AppCompatTextView labelText, LinearLayout headerLayout, AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatImageView iconImage, ConstraintLayout iconContainer, AppCompatButton continueButton, AppCompatTextView progressText, AppCompatTextView lessonTitleText, AppCompatTextView lessonDescriptionText, AppCompatTextView positionText, AppCompatImageView lessonImage, FrameLayout lessonImageFrame, ConstraintLayout lessonContainer, AppCompatTextView tagText) {
        this.root = root;
        this.labelText = labelText;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.continueButton = continueButton;
        this.progressText = progressText;
        this.lessonTitleText = lessonTitleText;
        this.lessonDescriptionText = lessonDescriptionText;
        this.positionText = positionText;
        this.lessonImage = lessonImage;
        this.lessonImageFrame = lessonImageFrame;
        this.lessonContainer = lessonContainer;
        this.tagText = tagText;
        // This alias is why there is no lockedLayout parameter.
        this.lockedLayout = headerLayout;
    }
}
