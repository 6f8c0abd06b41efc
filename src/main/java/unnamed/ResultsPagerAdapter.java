/*
 * Supplies MasteryGridFragment pages to a ViewPager, each created with this adapter's showMistakes
 * and showProgress flags, and tracks live fragments by position in a SparseArray. instantiateItem
 * and getItem add entries and destroyItem removes them. The page count and titles both come from
 * the titles array, which the constructor fills with a single entry.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ResultsPagerAdapter extends PagerAdapterBase {

    public final boolean showProgress;
    public final boolean showMistakes;
    public final SparseArray fragments;
    public final String[] titles;

    public ResultsPagerAdapter(FragmentManager fragmentManager, BaseReviewActivity baseReviewActivity, boolean showProgress, boolean showMistakes) {
        super(fragmentManager, 1);
        this.showProgress = showProgress;
        this.showMistakes = showMistakes;
        this.fragments = new SparseArray();
        Object obj = AppDataAccess.lock;
        AppDataAccess access = AppContainer.getDataAccess();
        String language = "";
        AppContainer.getDataAccess().getClass();
        // The activity's stored locale is read and written straight back through setLocale before
        // the titles are built.
        Locale locale = AppDataAccess.getLocale(baseReviewActivity);
        access.getClass();
        AppDataAccess.setLocale(baseReviewActivity, locale);
        if (showMistakes) {
            language = "";
        }
        this.titles = new String[]{language};
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int position, Object obj) {
        obj.getClass();
        // The position is removed before the base class destroys the page, so the array never
        // keeps a fragment for a page that is gone.
        this.fragments.remove(position);
        super.destroyItem(viewPager, position, obj);
    }

    @Override
    public final int getCount() {
        // Titles drive the page count, so getPageTitle only accepts positions below this length.
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public final Fragment instantiateItem(ViewPager viewPager, int position) {
        Fragment fragment = super.instantiateItem(viewPager, position);
        // Whatever fragment the base class returns is recorded, so the array matches the page
        // actually shown even when getItem was not called.
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final Fragment getItem(int i) {
        // The position only keys the array; every page receives identical arguments, with
        // isDictionaryApp always false.
        MasteryGridFragment masteryGridFragment = new MasteryGridFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showMistakes", this.showMistakes);
        bundle.putBoolean("showProgress", this.showProgress);
        bundle.putBoolean("isDictionaryApp", false);
        masteryGridFragment.setArguments(bundle);
        this.fragments.put(i, masteryGridFragment);
        return masteryGridFragment;
    }
}
