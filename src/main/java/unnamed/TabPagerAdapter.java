/*
 * Supplies two progress pages for a ViewPager, each a ProgressFragment told its position through
 * arguments. The constructor builds both tab titles and re-applies the stored locale.
 * instantiateItem, getItem and destroyItem keep the fragments map keyed by position, and
 * refreshFragments uses that map to redraw the pages that are attached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Locale;
import androidx.fragment.app.Fragment;

public final class TabPagerAdapter extends PagerAdapterBase {
    public final SparseArray fragments = new SparseArray<>();
    public final String[] titles;

    public TabPagerAdapter(FragmentManager fm, Context appContext) {
        super(fm, 1);

        String progressTemplate = appContext.getString(2131707411);
        progressTemplate.getClass();

        int i = DictionaryApplication.appVersion;
        // The first title comes from a string resource passed through StringUtils.replace with the
        // app name for the current version.
        String progressString = StringUtils.replace(progressTemplate, "", TextFormatter2.getAppName(appContext, AppDataAccess.getInstance().currentVersion()), false);

        int appVersion = DictionaryApplication.appVersion;
        String progressSuffix;
        // Versions 1 to 6 get a vocabulary suffix. For example, appVersion 3 with hsk3Vocabulary
        // true gives " (3.0)", and with it false gives " (2.0)"; any other version gets no suffix.
        if (appVersion == 1 || appVersion == 2 || appVersion == 3 || appVersion == 4 || appVersion == 5 || appVersion == 6) {
            boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
            progressSuffix = hsk3 ? " (3.0)" : " (2.0)";
        } else
            progressSuffix = "";

        this.titles = new String[2];
        titles[0] = progressString + progressSuffix;
        titles[1] = appContext.getString(2131705952);

        titles[1].getClass();
        Object lock = AppDataAccess.lock;
        AppDataAccess appData = AppContainer.getAppData();
        AppContainer.getAppData().getClass();
        // The locale read here is written straight back through setLocale.
        Locale locale = AppDataAccess.getLocale(appContext);

        appData.getClass();
        AppDataAccess.setLocale(appContext, locale);
    }

    @Override
    public final void destroyItem(ViewPager container, int position, Object object) {
        object.getClass();
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getCount() {
        // Always 2, the length of titles.
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public final Fragment instantiateItem(ViewPager container, int position) {
        Fragment fragment = super.instantiateItem(container, position);
        // Every fragment the base class returns, whether new or reused, is recorded under its
        // position.
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment progressFragment;
        progressFragment = new ProgressFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("viewPagerPosition", position);
        bundle.putInt("layoutTrofeoResource", 2131298176);
        progressFragment.setArguments(bundle);

        this.fragments.put(position, progressFragment);
        return progressFragment;
    }

    public final void refreshFragments() {
        int size = this.fragments.size();
        // Each index is used as a position key. get returns null for a missing key, and the
        // instanceof test skips it.
        for (int index = 0; index < size; ++index) {
            Fragment fragment = (Fragment) fragments.get(index);
            ProgressFragment progressFragment = null;
            if (fragment instanceof ProgressFragment) {
                progressFragment = (ProgressFragment) fragment;
            }

            // Only fragments attached to an activity are refreshed: position 0 redraws the
            // detailed stats, position 1 the total progress, and other positions only get
            // contentLoaded set.
            if (progressFragment != null && progressFragment.isAdded()) {
                progressFragment.contentLoaded = true;
                int displayMode = progressFragment.viewPagerPosition;
                if (displayMode != 0) {
                    if (displayMode == 1) {
                        progressFragment.updateTotalProgress(progressFragment.rootView);
                    }
                } else {
                    progressFragment.updateDetailedStats(progressFragment.rootView);
                }
            }
        }
    }
}
