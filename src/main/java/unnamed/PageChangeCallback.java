package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;

/**
 * Follows the pages of the dictionary list (kind 1): the search box lives on the first page, so
 * the keyboard is put away whenever another page is selected.
 */
public final class PageChangeCallback implements ViewPager.OnPageChangeListener {
    public final DictionaryListView view;
    public final int kind;

    public PageChangeCallback(DictionaryListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            return;
        }
        View focus = view.getCurrentFocus();
        InputMethodManager keyboard = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && keyboard != null) {
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
