/*
 * Holds the views of the lesson list screen, found once after inflation. inflate creates the
 * layout and hands its root to bind, which looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The constructor
 * stores each view and also stores second names that point at the same objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of the lesson list (layout activity_lesson_list): the list, and the search row with its field,
 * its close and paste buttons and the result count.
 */
public final class ActivityLessonListBinding {
    public final RelativeLayout root;
    public final RecyclerView lessonList;
    public final LinearLayout searchContainer;
    public final EditText searchInput;
    public final LottieAnimationView closeAnimation;
    public final LottieAnimationView pasteAnimation;
    public final AppCompatTextView resultCount;
    /**
     * The fields from here down get no parameters of their own: each is another reference to one
     * of the six child views above, so reading either name gives the same view.
     */
    public final EditText searchField;
    public final AppCompatTextView titleText;
    public final LottieAnimationView closeButton;
    public final LottieAnimationView clearButton;
    public final LottieAnimationView animationUndo;
    public final LottieAnimationView animationPaste;

    public ActivityLessonListBinding(RelativeLayout root, RecyclerView lessonList, LinearLayout searchContainer, EditText searchInput, LottieAnimationView closeAnimation, LottieAnimationView pasteAnimation, AppCompatTextView resultCount) {
        this.root = root;
        this.lessonList = lessonList;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.closeAnimation = closeAnimation;
        this.pasteAnimation = pasteAnimation;
        this.resultCount = resultCount;
        this.searchField = searchInput;
        this.titleText = resultCount;
        this.closeButton = pasteAnimation;
        this.clearButton = closeAnimation;
        this.animationUndo = closeAnimation;
        this.animationPaste = pasteAnimation;
    }

    /** Finds the views of activity_lesson_list in its inflated root; a missing one fails with its id's name. */
    public static ActivityLessonListBinding bind(View view) {
        // id always holds the last id looked up, so when a lookup returns null the exception after
        // the block names exactly that view.
        int id;
        missing: {
            id = R.id.contentList;
            RecyclerView lessonList = (RecyclerView) view.findViewById(id);
            if (lessonList == null) break missing;
            id = R.id.lessonSearchContainer;
            LinearLayout searchContainer = (LinearLayout) view.findViewById(id);
            if (searchContainer == null) break missing;
            id = R.id.lessonSearchInput;
            EditText searchInput = (EditText) view.findViewById(id);
            if (searchInput == null) break missing;
            id = R.id.lessonSearchClose;
            LottieAnimationView closeAnimation = (LottieAnimationView) view.findViewById(id);
            if (closeAnimation == null) break missing;
            id = R.id.lessonSearchPaste;
            LottieAnimationView pasteAnimation = (LottieAnimationView) view.findViewById(id);
            if (pasteAnimation == null) break missing;
            id = R.id.lessonResultCount;
            AppCompatTextView resultCount = (AppCompatTextView) view.findViewById(id);
            if (resultCount == null) break missing;
            // The root itself is not looked up but cast directly, so the layout's top element must
            // be a RelativeLayout or this cast fails.
            return new ActivityLessonListBinding((RelativeLayout) view, lessonList, searchContainer, searchInput, closeAnimation, pasteAnimation, resultCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityLessonListBinding inflate(LayoutInflater inflater) {
        // With no parent the root is created detached and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityLessonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent while bind needs the layout's own root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_lesson_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
