/*
 * Shows the story hub: one card opens the story list directly, and three cards start the
 * listening, ordering and writing games through AppNavigator.routeToGameActivity. Each game card
 * has a progress bar filled from the game's progress table key. canNavigate is read from the pro
 * purchase before the base setup runs, and a coroutine is launched on the screen's scope only
 * after the base startup checks pass. Progress is loaded only once the database is built.
 */
package com.cyrodor.baselibrary.mvp.view.games;

import android.content.Intent;
import android.os.Bundle;

import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AccountPurchasePresenter;
import unnamed.ActivityDelegate;
import unnamed.ActivityType;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.AppNavigator;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;

/**
 * The story games hub: read and listen to the stories, and the listening, ordering and writing
 * story games, each with its progress bar.
 */
public final class StoriesGameMenuView extends BaseDictionaryActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it holds the purchase state for the whole base setup.
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        AccountPurchasePresenter menuPresenter = new ActivityDelegate(this);
        menuPresenter.screenName = "StoriesGameMenuView";
        presenter = menuPresenter;
        logTag = "StoriesGameMenuView";
        applyLocale();
        setContentView(R.layout.activity_stories_menu);
        super.onCreate(savedInstanceState);
        bindToolbarAction(getString(R.string.title_stories), 2131231502);
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, nothing is launched and false is passed on.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 25), 3);
        return true;
    }

    /**
     * Each card opens its screen; the games go through the same router as the course tasks.
     */
    public final void setupMenu() {
        // The reading card bypasses the router and the click guard used by the game cards, going
        // straight to StoryListView through openActivity.
        findViewById(R.id.storiesReadCard).setOnClickListener(v -> openActivity(StoryListView.class));
        bindGame(R.id.storiesListeningCard, ActivityType.STORY_LISTENING_STORIES);
        bindGame(R.id.storiesOrderCard, ActivityType.STORY_SORT_THE_STORY);
        bindGame(R.id.storiesWriteCard, ActivityType.STORY_WRITE_THE_STORY);
        loadProgress();
    }

    private void bindGame(int cardId, ActivityType game) {
        // A tap the click guard refuses opens nothing; otherwise the intent starts empty and
        // routeToGameActivity fills it for the game before it is started.
        findViewById(cardId).setOnClickListener(v -> {
            if (!canTriggerClick()) {
                return;
            }
            Intent intent = new Intent();
            AppNavigator.routeToGameActivity(this, intent, game);
            startActivity(intent);
            overridePendingTransition(2130772007, 2130772011);
        });
    }

    public final void loadProgress() {
        // Until the database is built, the bars stay as the layout draws them; the method is
        // public, so it can be run again later.
        if (!AppDataAccess.isDatabaseBuilt(this)) {
            return;
        }
        // These keys are the progress table names of the three games, listed in the same order as
        // their cards.
        bindProgress("Listening_Stories", R.id.storiesListeningProgress);
        bindProgress("Order_The_Story", R.id.storiesOrderProgress);
        bindProgress("Write_The_Story", R.id.storiesWriteProgress);
    }

    private void bindProgress(String gameKey, int progressId) {
        // The key goes into a one-element list that can still be modified, rather than the
        // fixed-size singletonList itself.
        loadProgressItems(new ArrayList<>(Collections.singletonList(gameKey)),
                (VerticalFillProgressView) findViewById(progressId), true, false);
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
