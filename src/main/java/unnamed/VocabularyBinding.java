package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The views of the vocabulary screen (layout activity_vocabulary): its root and the pager of word lists.
 */
public final class VocabularyBinding {
    public final View root;
    public final ViewPager pager;

    public VocabularyBinding(View root, ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }
}
