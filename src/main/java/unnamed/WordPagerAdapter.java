/*
 * Pager adapter that works in one of three modes. In lesson mode, a header with words gives one
 * WordListFragment titled with the header. In single-word mode, a non-null wordId gives one
 * WordListFragment that carries the id. Otherwise it builds one page per entry in words, with a
 * SymbolGridFragment as page 0.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class WordPagerAdapter extends PagerAdapterBase {

	public WordEntry2 pageInfo;
	public final List words;
	public final Lesson header;
	public final Integer wordId;
	public final FragmentManager fragmentManager;

	public WordPagerAdapter(Context context, FragmentManager fm, List words, Integer wordId, Lesson header) {
		super(fm, 0);
		this.fragmentManager = fm;
		this.words = words;
		this.wordId = wordId;
		this.header = header;

		AppDataAccess appData = AppContainer.get();
		// The locale read from AppDataAccess is written straight back when the adapter is built.
		appData.setLocale(context, appData.getLocale(context));
	}

    @Override
    public final int getCount() {
        // && binds tighter than ||, so there is one page for a lesson with words or for any
        // wordId. Otherwise the count is words.size(), and an empty list gives zero pages.
        return header != null && !header.words.isEmpty() || wordId != null ? 1 : words.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {

        final boolean isLesson = header != null && !header.words.isEmpty();

        if (isLesson) {
            return header.title;
        } else {
            if (wordId != null) {
                // In single-word mode, pageInfo's simplified form is the title once it is set.
                // Until then the title falls back to words.get(position), which needs words to
                // hold CharSequence items.
                if (pageInfo != null) {
                    String hskWord = pageInfo.simplified;
                    if (hskWord != null) {
                        return hskWord;
                    }
                }
            }
            return (CharSequence) words.get(position);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        final boolean isLesson = header != null && !header.words.isEmpty();
        if (isLesson) {
            Fragment frag = new WordListFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putInt("resourceId", R.layout.fragment_list_page);
            frag.setArguments(args);
            return frag;
        }
        if (wordId != null) {
            Fragment frag = new WordListFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putInt("resourceId", R.layout.fragment_list_page);
            args.putInt("wordId", wordId);
            frag.setArguments(args);
            return frag;
        }

        // In list mode, position 0 is always the symbol grid. Every other position gets a
        // WordListFragment with its position and the list-page layout.
        if (position == 0) {
            return new SymbolGridFragment();
        } else {
            Fragment frag = new WordListFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putInt("resourceId", R.layout.fragment_list_page);
            frag.setArguments(args);
            return frag;
        }
    }
}
