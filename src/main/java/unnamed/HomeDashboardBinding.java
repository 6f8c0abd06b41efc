/*
 * Holds the top-level views of the home dashboard in final fields, set once by the constructor.
 * The course card comes in as its own nested HomeCourseCardBinding, while the practice card is a
 * single HomePracticeCardView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.home.HomePracticeCardView;

/**
 * The views of the home dashboard (layout activity_home_dashboard): header, course card and practice card.
 */
public final class HomeDashboardBinding {
    public final RelativeLayout rootView;
    /**
     * The course card's views are reached through this nested binding, not through fields here.
     */
    public final HomeCourseCardBinding courseCard;
    public final AppCompatImageButton themeButton;
    public final AppCompatTextView appNameText;
    public final LinearLayout primaryLayout;
    public final AppCompatTextView headerText;
    public final LinearLayout secondaryLayout;
    public final AppCompatImageButton menuButton;
    /**
     * A view class of its own, not a nested binding.
     */
    public final HomePracticeCardView practiceCard;

    /**
     * The two AppCompatImageButton arguments, and likewise the two LinearLayout ones, compile in
     * either order. Their position alone says which is which.
     */
    public HomeDashboardBinding(RelativeLayout rootView, HomeCourseCardBinding courseCard, AppCompatImageButton themeButton, AppCompatTextView appNameText, LinearLayout primaryLayout, AppCompatTextView headerText, LinearLayout secondaryLayout, AppCompatImageButton menuButton, HomePracticeCardView practiceCard) {
        this.rootView = rootView;
        this.courseCard = courseCard;
        this.themeButton = themeButton;
        this.appNameText = appNameText;
        this.primaryLayout = primaryLayout;
        this.headerText = headerText;
        this.secondaryLayout = secondaryLayout;
        this.menuButton = menuButton;
        this.practiceCard = practiceCard;
    }
}
