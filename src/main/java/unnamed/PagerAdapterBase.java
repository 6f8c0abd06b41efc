package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the app's fragment pagers. The pager's calls come to the ViewPager-typed
 * instantiateItem and destroyItem, which the pagers override to track their live pages.
 */
public abstract class PagerAdapterBase extends FragmentPagerAdapter {
    public PagerAdapterBase(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public Fragment instantiateItem(ViewPager container, int position) {
        return (Fragment) super.instantiateItem((ViewGroup) container, position);
    }

    public void destroyItem(ViewPager container, int position, Object object) {
        super.destroyItem((ViewGroup) container, position, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, position, object);
    }
}
