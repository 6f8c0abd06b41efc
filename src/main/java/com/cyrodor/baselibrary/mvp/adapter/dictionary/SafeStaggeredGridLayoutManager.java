package com.cyrodor.baselibrary.mvp.adapter.dictionary;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A vertical staggered grid for the search results that survives the list being replaced while a
 * layout pass runs: that pass is dropped and the next one lays out the new items.
 */
public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public SafeStaggeredGridLayoutManager(int spanCount) {
        super(spanCount, VERTICAL);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException stale) {
            // The adapter changed under this pass; RecyclerView lays out again after the change.
        }
    }
}
