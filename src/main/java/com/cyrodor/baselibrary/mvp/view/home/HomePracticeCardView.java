/*
 * Custom CardView that inflates its own content layout and binds its title, icon, icon frame,
 * action button and subtitle into an InformationPageBinding. To accessibility services it presents
 * itself as a single button. Taps on the card and on its action button go to
 * PracticeCardClickListener instances. onStartPractice holds the ActionTask that HomeDashboardView
 * installs through setOnStartPractice.
 */
package com.cyrodor.baselibrary.mvp.view.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActionTask;
import unnamed.AppUtils;
import unnamed.CrashReportTransformer;
import unnamed.InformationPageBinding;
import unnamed.PracticeCardClickListener;
import unnamed.ViewFinder;

public final class HomePracticeCardView extends CardView {
    public static final int DEFAULT_STATE;
    /**
     * Views from the inflated layout, assigned once in the constructor; HomeDashboardView fills
     * them through this field.
     */
    public final InformationPageBinding binding;
    /**
     * Handler for the start-practice action, set by HomeDashboardView through setOnStartPractice.
     */
    public ActionTask onStartPractice;

    /**
     * Inflates the content layout with this card as parent but attaches it by hand, then binds
     * five required children. nextId tracks the id being looked up, so a missing view is named in
     * the thrown error.
     */
    public HomePracticeCardView(Context context, AttributeSet set) {
        super(context, set);
        context.getClass();

        View view = LayoutInflater.from(context).inflate(2131493070, this, false);
        addView(view);

        int nextId = 2131297221;

        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297221);
        if (titleText != null) {
            nextId = 2131297222;
            AppCompatImageView iconImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131297222);
            if (iconImage != null) {
                nextId = 2131297223;
                FrameLayout iconFrame = (FrameLayout) ViewFinder.findChildViewById(view, 2131297223);
                if (iconFrame != null) {
                    nextId = 2131297224;
                    AppCompatImageButton actionButton = (AppCompatImageButton) ViewFinder.findChildViewById(view, 2131297224);
                    if (actionButton != null) {
                        nextId = 2131297225;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297225);
                        if (subtitleText != null) {
                            this.binding = new InformationPageBinding((ConstraintLayout) view, titleText, iconImage, iconFrame, actionButton, subtitleText);

                            subtitleText.setTypeface(AppUtils.fontMedium);
                            titleText.setTypeface(AppUtils.fontRegular);

                            // The card and its action button both get a PracticeCardClickListener,
                            // with arguments 0 and 1.
                            this.setOnClickListener(new PracticeCardClickListener(this, 0));
                            actionButton.setOnClickListener(new PracticeCardClickListener(this, 1));

                            // The card is focusable and important for accessibility (1). The inner
                            // layout's value 4 hides it and its children from accessibility, so
                            // services see one element whose description HomeDashboardView builds.
                            setFocusable(true);
                            setImportantForAccessibility(1);

                            ((ConstraintLayout) view).setImportantForAccessibility(4);

                            // The theme's selectableItemBackground becomes the foreground touch
                            // feedback, and the TypedArray is recycled once the drawable has been
                            // read.
                            TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
                            array.getClass();
                            setForeground(array.getDrawable(0));
                            array.recycle();

                            this.setClipToOutline(true);
                            return;
                        }
                    }
                }
            }
        }

        // Any missing child ends here, because the card is not built without all five views.
        CrashReportTransformer.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(nextId));
        throw null;
    }

    public final ActionTask getOnStartPractice() {
        return this.onStartPractice;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        info.getClass();
        super.onInitializeAccessibilityNodeInfo(info);
        // Reports the class name android.widget.Button so the card is announced as a button.
        info.setClassName("android.widget.Button");
    }

    public final void setOnStartPractice(ActionTask onStartPractice) {
        this.onStartPractice = onStartPractice;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
