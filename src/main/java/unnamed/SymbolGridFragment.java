/*
 * Shows a grid of category entries in a RecyclerView. onCreate must run before onCreateView,
 * because it creates the SendPayloadTask that onCreateView reads from cache. onCreateView inflates
 * the layout and hides the list. It then builds one WordEntry per registry category with a
 * localized title, attaches a FaqAdapter and shows the list again. updateGridLayout keeps the span
 * count and spacing decoration in line with the phrases integer resource, and
 * onConfigurationChanged reruns it so the column count can follow a configuration change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SymbolGridFragment extends SpeechBaseFragment {
    /**
     * Column count of the current spacing decoration; -1 until the first decoration is built.
     */
    public int columnCount = -1;
    /**
     * Reset to null at the start of every onCreateView, so each new view gets a newly built
     * adapter.
     */
    public FaqAdapter adapter;
    public GridSpacingDecoration itemDecoration;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Context context = null;
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        this.rootView = layoutInflater.inflate(R.layout.layout_recycler_view, null);
        // The stored locale is applied before the string lookups below.
        SpeechBaseFragment.applyStoredLocale(requireContext());
        View view = this.rootView;
        RecyclerView themeExample;
        if (view != null) {
            themeExample = (RecyclerView) view.findViewById(R.id.recycler_view);
        } else {
            themeExample = null;
        }
        this.recyclerView = themeExample;
        if (themeExample != null) {
            ViewUtils.setupRecyclerView(themeExample);
        }
        // With the adapter cleared here, the check further down always takes the branch that
        // builds a new adapter.
        this.adapter = null;
        RecyclerView themeExample2 = this.recyclerView;
        if (themeExample2 != null) {
            // 8 is View.GONE and 0 is View.VISIBLE; the list stays hidden while entries load and
            // is shown at the end.
            themeExample2.setVisibility(8);
        }
        SendPayloadTask sendPayloadTask = (SendPayloadTask) this.cache;
        DefaultConfigHolder defaultConfigHolder = (DefaultConfigHolder) DefaultConfigHolder.defaultConfig.getValue();
        Context h = sendPayloadTask.payload.getContext();
        // Without a context no entries are loaded, and the adapter receives an empty list.
        if (h != null) {
            context = h.getApplicationContext();
        }
        ArrayList fetch = new ArrayList();
        if (context != null) {
            Object companion = AppDataAccess.Companion;
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            AppContainer.getDataAccess();
            Locale locale = AppDataAccess.getLocale(context);
            AppDataAccess.setLocale(context, locale);
            try {
                List categories = CategoryRegistry.categories;
                int appVersion = DictionaryApplication.appVersion;
                boolean hsk3Vocabulary = DictionaryApplication.hsk3Vocabulary;
                // Each pair holds a string resource id in first and a value in second; the title
                // is resolved through the context.
                ArrayList entries = CategoryRegistry.getCategories(appVersion, true);
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    IntPair intPair = (IntPair) entries.get(i);
                    i++;
                    String title = context.getString(intPair.first);
                    int value = intPair.second;
                    WordEntry entry = new WordEntry();
                    entry.word = title;
                    entry.value = value;
                    fetch.add(entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FaqAdapter obj = this.adapter;
        if (obj != null) {
            obj.notifyDataChanged();
        } else {
            themeExample2 = this.recyclerView;
            if (themeExample2 != null) {
                themeExample2.setItemAnimator(new CardItemAnimator());
            }
            themeExample2 = this.recyclerView;
            if (themeExample2 != null) {
                themeExample2.setHasFixedSize(true);
            }
            // The layout manager is set before the adapter is attached. The second call below
            // finds the same span count and decoration, so it changes nothing unless the resource
            // value differs.
            updateGridLayout();
            FaqAdapter faqAdapter = new FaqAdapter(requireActivity(), fetch);
            this.adapter = faqAdapter;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(faqAdapter);
            }
        }
        updateGridLayout();
        themeExample = this.recyclerView;
        if (themeExample != null) {
            themeExample.setVisibility(0);
        }
        return this.rootView;
    }

    public final void updateGridLayout() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Read again on every call, so a configuration change picks up a new column count.
            int integer = getResources().getInteger(R.integer.phrases);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            int i = -1;
            if (gridLayoutManager != null) {
                // Remembers the first visible item so it stays in view when a new layout manager
                // replaces the old one; -1 means no item is showing.
                View a = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstVisibleItemPosition());
                if (a != null) {
                    i = gridLayoutManager.getPosition(a);
                } else {
                    i = -1;
                }
            }
            // A new manager is built only when there is no GridLayoutManager yet or its span count
            // differs, for example when going from 2 to 3 columns.
            if (gridLayoutManager == null || gridLayoutManager.getSpanCount() != integer) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), integer));
                if (i != -1) {
                    recyclerView.scrollToPosition(i);
                }
            }
            if (this.recyclerView != null) {
                GridSpacingDecoration gridSpacingDecoration = this.itemDecoration;
                // columnCount starts at -1, so the first call always builds a decoration. The old
                // one is removed before the new one is made.
                if (gridSpacingDecoration == null || this.columnCount != integer) {
                    if (gridSpacingDecoration != null) {
                        recyclerView.removeItemDecoration(gridSpacingDecoration);
                    }
                    i = getResources().getDimensionPixelSize(R.dimen.item_vertical_margin);
                    // The same pixel margin is passed as both spacing values.
                    gridSpacingDecoration = new GridSpacingDecoration(i, integer, i);
                    this.itemDecoration = gridSpacingDecoration;
                    recyclerView.addItemDecoration(gridSpacingDecoration);
                    this.columnCount = integer;
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateGridLayout();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.cache = new SendPayloadTask(this);
        this.TAG = SymbolGridFragment.class.getSimpleName();
        super.onCreate(bundle);
    }
}
