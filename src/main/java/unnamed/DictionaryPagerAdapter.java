/*
 * Supplies the tabs of a dictionary pager: a search fragment and a mastery grid, or only the
 * search page when a starred list is given. The constructor stores the word, sentence and pinyin
 * that go into the search fragment's arguments, and builds the two tab titles. getItem creates
 * each fragment once and keeps it in a field, so toggleStudyMode can reach the live search
 * fragment's adapter afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Locale;
import androidx.fragment.app.Fragment;

public final class DictionaryPagerAdapter extends PagerAdapterBase {

    /**
     * Set by getItem for position 0; it stays null until the pager asks for that page.
     */
    public DictionarySearchFragment studyFragment;

    public MasteryGridFragment testFragment;

    public final String[] tabTitles;


    public final String character;

    public final String sentence;

    public final String sentencePinyin;

    public final StarredList starredEntry;

    public DictionaryPagerAdapter(FragmentManager fm, DictionaryListView context, String character, String sentence, String sentencePinyin, StarredList starredEntry) {
        super(fm, 0);

        this.character = character;
        this.sentence = sentence;
        this.sentencePinyin = sentencePinyin;
        this.starredEntry = starredEntry;


        // Holds exactly two titles, which sets the normal page count at 2.
        tabTitles = new String[]{context.getString(2131691906),

                            TextFormatter2.getAppName(context, context.getPackageName())};

        AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
        AppContainer.getAppDataAccess().getClass();
        // Reads the context's locale and applies it again right away.
        Locale locale = AppDataAccess.getLocale(context);
        appDataAccess.getClass();
        AppDataAccess.setLocale(context, locale);
    }

    @Override
    public final int getCount() {
        // A starred list narrows the pager to one page; otherwise it is 2.
        return starredEntry != null ?
                1 :
                tabTitles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (starredEntry != null) {
            String text = starredEntry.name;
            if (text != null) {
                // Names over 25 characters are cut to 25 and marked with "...", so a 30-character
                // name shows as 28 characters.
                text = (text.length() > 25) ?
                        text.substring(0, 25) + "..." :
                        text;
                return text;
            } else {
                return "";
            }
        } else {
            // Every "PRO" in the title is dropped, not just the first.
            String ret = tabTitles[position].replace("PRO", "");



            // Only app versions 1 through 6 get " (3.0)" after the title; any other version,
            // including 0, gets the bare title.
            if (DictionaryApplication.appVersion != 1
                    && DictionaryApplication.appVersion != 2
                    && DictionaryApplication.appVersion != 3
                    && DictionaryApplication.appVersion != 4
                    && DictionaryApplication.appVersion != 5
                    && DictionaryApplication.appVersion != 6) {
                return ret;
            } else {
                return ret + " (3.0)";
            }
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // Position 0 is the search page; every other position gets the mastery grid.
        if (position == 0) {
            DictionarySearchFragment existingStudy = studyFragment;
            if (existingStudy != null) {
                return existingStudy;
            } else {
                // -1 marks the absence of a starred list for the search fragment.
                int starListId = starredEntry != null ? starredEntry.id : -1;
                DictionarySearchFragment fragment = new DictionarySearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("caracterToShow", character);
                bundle.putString("sentenceToShow", sentence);
                bundle.putString("sentencePinyinToShow", sentencePinyin);
                bundle.putBoolean("KEY_ONE_HANZI_ONLY", false);
                bundle.putInt("STARRED_LIST_ID", starListId);
                fragment.setArguments(bundle);
                studyFragment = fragment;
                return fragment;
            }
        } else {
            MasteryGridFragment existingTest = testFragment;
            if (existingTest != null) {
                return existingTest;
            } else {
                MasteryGridFragment fragment = new MasteryGridFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("showMistakes", false);
                bundle.putBoolean("showProgress", false);
                bundle.putBoolean("isDictionaryApp", false);
                fragment.setArguments(bundle);
                testFragment = fragment;
                return fragment;
            }
        }
    }

    /**
     * Flips the search adapter's showEmptyText flag, refreshes the list and returns the new value.
     * It returns false when the search fragment or its adapter does not exist yet. With no
     * context, it returns the current flag without flipping it.
     */
    public final boolean toggleStudyMode() {
        if (studyFragment != null) {
            studyFragment.hideKeyboard();
            WordListAdapter adapter = studyFragment.adapter3;
            if (adapter != null) {
                Context context = studyFragment.getContext();
                Context context1 = null;
                if (context != null) {
                    context1 = context.getApplicationContext();
                }
                Context context3 = context1;
                if (context3 != null) {
                    adapter.showEmptyText = (!adapter.showEmptyText);
                    adapter.refresh();

                    // The analytics event is logged only when study mode is switched on, not when
                    // it is switched off.
                    if (adapter.showEmptyText) {
                        StudyHelpers.getInstance();
                        AnalyticsLogger.logEvent(context3, "dictionary_study_mode", null);
                    }
                }

                return adapter.showEmptyText;
            }
        }
        return false;
    }
}
