/*
 * Supplies a view pager with two pages. The first is a dictionary search page seeded with the
 * given character, sentence and pinyin, and the second is a mastery grid page configured for the
 * dictionary app. The constructor reads the tab titles from the home view's string resources and
 * reapplies the container's current locale to that view. Both page fragments are built lazily on
 * first request and cached in fields, so later calls return the same instances.
 */
package unnamed;

import android.os.Bundle;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class HomeTabsAdapter extends FragmentPagerAdapter {
    /**
     * Its length, two, is the page count, and getPageTitle decorates these same strings.
     */
    public final String[] titles;
    public final String title;
    public final String subtitle;
    public final String character;
    public final String sentence;
    public final String sentencePinyin;
    public DictionarySearchFragment hanziFragment;
    public MasteryGridFragment practiceFragment;

    public HomeTabsAdapter(FragmentManager fragmentManager, DictionaryAppHomeView dictionaryAppHomeView, String character, String sentence, String sentencePinyin) {
        super(fragmentManager);
        dictionaryAppHomeView.getClass();
        this.character = character;
        this.sentence = sentence;
        this.sentencePinyin = sentencePinyin;
        // getClass() on each looked-up string fails fast if the resource lookup returned null.
        String titleString = dictionaryAppHomeView.getString(2131691906);
        titleString.getClass();
        this.title = titleString;
        String subtitleString = dictionaryAppHomeView.getString(2131693485);
        subtitleString.getClass();
        this.subtitle = subtitleString;
        this.titles = new String[]{this.title, this.subtitle};
        // The locale is taken from the container and reapplied to the view; access.getClass() only
        // null-checks the container before the static setLocale call.
        AppDataAccess access = AppContainer.getInstance();
        Locale curLocale = AppContainer.getInstance().getCurLocale(dictionaryAppHomeView);
        access.getClass();
        AppDataAccess.setLocale(dictionaryAppHomeView, curLocale);
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        switch (i) {
            case 0:
                // A title T becomes "T (HSK 3.0)", while the second tab just gets " 3.0" appended.
                return StringHelper.concatFour(this.title, " (", "HSK 3.0", ")");
            case 1:
                return this.subtitle.concat(" 3.0");
            default:
                // Positions past 1 get an empty title, matching no page since getCount is 2.
                return "";
        }
    }

    @Override
    public final Fragment getItem(int i) {
        switch (i) {
            case 0:
                // Built once; the stored instance is reused on later calls for position 0.
                if (hanziFragment == null) {
                    hanziFragment = new DictionarySearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("caracterToShow", this.character);
                    bundle.putString("sentenceToShow", this.sentence);
                    bundle.putString("sentencePinyinToShow", this.sentencePinyin);
                    bundle.putBoolean("KEY_ONE_HANZI_ONLY", false);
                    bundle.putInt("STARRED_LIST_ID", -1);
                    hanziFragment.setArguments(bundle);
                }
                return hanziFragment;
            case 1:
                if (practiceFragment == null) {
                    practiceFragment = new MasteryGridFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("showMistakes", false);
                    bundle2.putBoolean("showProgress", false);
                    bundle2.putBoolean("isDictionaryApp", true);
                    practiceFragment.setArguments(bundle2);
                }
                return practiceFragment;
            default:
                // Other positions get a fresh, uncached search fragment with the same arguments as
                // position 0.
                Fragment fragment = new DictionarySearchFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("caracterToShow", this.character);
                bundle3.putString("sentenceToShow", this.sentence);
                bundle3.putString("sentencePinyinToShow", this.sentencePinyin);
                bundle3.putBoolean("KEY_ONE_HANZI_ONLY", false);
                bundle3.putInt("STARRED_LIST_ID", -1);
                fragment.setArguments(bundle3);
                return fragment;
        }
    }
}
