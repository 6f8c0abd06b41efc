package com.cyrodor.baselibrary.mvp.view.stories;

import android.os.Bundle;

import es.cyrodor.hskdictionarylite.R;

import unnamed.AppHelpers;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.StoryListAdapter;
import unnamed.StoryListPresenter;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;

/**
 * The story catalogue: one card a story, each opening StoryDetailView. Its startup coroutine loads
 * the stories once and builds the list.
 */
public final class StoryListView extends BaseDictionaryActivity {
    public StoryListAdapter adapter;
    /** The spacing decoration is added to the list only once. */
    public boolean decorationAdded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = new StoryListPresenter(this);
        logTag = "StoryListView";
        applyLocale();
        setContentView(R.layout.activity_story_list);
        recyclerView = findViewById(R.id.contentList);
        super.onCreate(savedInstanceState);
        bindToolbarAction(getString(R.string.title_stories), 2131231502);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 27), 3);
        return true;
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
