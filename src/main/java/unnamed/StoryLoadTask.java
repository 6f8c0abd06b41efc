/*
 * Finishes setting up one of three screens once a load has completed, as a coroutine body whose
 * branch is chosen by variant. invoke gets a fresh instance from create, which keeps variant and
 * casts target to that variant's screen type, and runs invokeSuspend with Unit. Variant 0
 * configures the vocabulary ViewPager: it picks the adapter from a selected list, a "wordId"
 * intent extra or the category registry, refreshes existing WordListFragment instances, tracks the
 * screen, and may jump to a page found through a "CARACTERER_TO_OPEN" extra. Variant 1 readies the
 * words game menu and runs its startup checks; variant 2 may show the write-the-story tutorial and
 * then loads a story.
 */
package unnamed;

import java.util.Collections;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * The arity 2 passed to super matches Function2's two arguments, scope and continuation.
 */
public final class StoryLoadTask extends SuspendLambda implements Function2 {
    // 0: vocabulary pager, 1: words game menu, 2: write-the-story game
    public final int variant;
    /**
     * Must be the screen class matching variant, because create and invokeSuspend cast it without
     * checking.
     */
    public final BaseDictionaryActivity target;

    public StoryLoadTask(BaseDictionaryActivity target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    ((StoryLoadTask) create(cont, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((StoryLoadTask) create(cont, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((StoryLoadTask) create(cont, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        int variant = this.variant;
        BaseDictionaryActivity target = this.target;
        switch (variant) {
            case 0:
                return new StoryLoadTask((VocabularyView) target, continuation, 0);
            case 1:
                return new StoryLoadTask((WordsGameMenuView) target, continuation, 1);
            default:
                return new StoryLoadTask((WriteTheStoryGameView) target, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        BaseDictionaryActivity target = this.target;
        String fallbackTitle = null;
        switch (variant) {
            case 0:
                {
                    CoreUtils.throwIfFailed(result);
                    VocabularyView view = (VocabularyView) target;
                    VocabularyBinding binding = view.binding;
                    // binding is read again before each use; a null binding goes to
                    // throwUninitialized with the property name, and the throw null after it ends
                    // the branch.
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ViewTreeObserver viewTreeObserver = ((ViewPager) binding.pager).getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // The listener is registered before the adapter is set, so it is in place
                        // for the pager's first draw with the new pages.
                        viewTreeObserver.addOnPreDrawListener(new PreDrawCallback(view, 3));
                    }
                    AccountPurchasePresenter presenter = view.presenter;
                    WordPagerAdapter adapter;
                    // The adapter is chosen in order of priority: a selected list, then a "wordId"
                    // extra, then the category pages.
                    if (((VocabularyTutorialPresenter) presenter).view.selectedList != null) {
                        VocabularyBinding listBinding = view.binding;
                        if (listBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((ViewPager) listBinding.pager).setOffscreenPageLimit(1);
                        AccountPurchasePresenter listPresenter = view.presenter;
                        Lesson wordList = ((VocabularyTutorialPresenter) listPresenter).view.selectedList;
                        FragmentManager fragmentManager = view.getSupportFragmentManager();
                        String listName;
                        // A null list or list title gives a single page with an empty title.
                        if (wordList == null || (listName = wordList.title) == null) {
                            listName = "";
                        }
                        List titles = CollectionsKt.listOf(listName);
                        adapter = new WordPagerAdapter(view, fragmentManager, titles, null, wordList);
                    } else {
                        AccountPurchasePresenter intentPresenter = view.presenter;
                        Intent wordIntent = ((VocabularyTutorialPresenter) intentPresenter).view.getIntent();
                        BaseBundle wordExtras;
                        Integer wordId;
                        // containsKey is checked first because getInt returns 0 for an absent key,
                        // which could not be told apart from a real id of 0.
                        if (wordIntent != null && (wordExtras = wordIntent.getExtras()) != null
                                && wordExtras.containsKey("wordId")) {
                            wordId = wordExtras.getInt("wordId");
                        } else {
                            wordId = null;
                        }
                        if (wordId != null) {
                            VocabularyBinding wordBinding = view.binding;
                            if (wordBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ViewPager) wordBinding.pager).setOffscreenPageLimit(1);
                            AccountPurchasePresenter wordPresenter = view.presenter;
                            // The same extra is read again, so openWordId equals wordId on this
                            // path.
                            Intent openIntent = ((VocabularyTutorialPresenter) wordPresenter).view.getIntent();
                            BaseBundle openExtras;
                            Integer openWordId;
                            if (openIntent != null && (openExtras = openIntent.getExtras()) != null
                                    && openExtras.containsKey("wordId")) {
                                openWordId = openExtras.getInt("wordId");
                            } else {
                                openWordId = null;
                            }
                            FragmentManager fragmentManager = view.getSupportFragmentManager();
                            List titles = CollectionsKt.listOf(view.getString(2131709952));
                            // One page, with the requested word id passed to the adapter and no
                            // list.
                            adapter = new WordPagerAdapter(view, fragmentManager, titles, openWordId, null);
                        } else {
                            List allCategories = CategoryRegistry.categories;
                            int level = DictionaryApplication.appVersion;
                            boolean levelFlag = DictionaryApplication.hsk3Vocabulary;
                            // IntPair.first holds a string resource id used as the page title. The
                            // titles are one leading title plus one per category, so 5 categories
                            // give 6 pages; with no categories, titles stay empty and the leading
                            // page is not added either.
                            ArrayList categories = CategoryRegistry.getCategories(level, true);
                            List titles;
                            if (categories.isEmpty()) {
                                titles = Collections.emptyList();
                            } else {
                                // collectionSizeOrDefault returns the actual size for a
                                // collection, so capacity equals the category count.
                                int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
                                ArrayList categoryTitles = new ArrayList<>(capacity);
                                int size = categories.size();
                                int index = 0;
                                while (index < size) {
                                    Object category = categories.get(index);
                                    index++;
                                    categoryTitles.add(view.getString(((IntPair) category).first));
                                }
                                titles = CollectionsKt.plus(CollectionsKt.listOf(view.getString(2131711550)), categoryTitles);
                            }
                            VocabularyBinding categoryBinding = view.binding;
                            if (categoryBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ViewPager) categoryBinding.pager).setOffscreenPageLimit(1);
                            FragmentManager fragmentManager = view.getSupportFragmentManager();
                            adapter = new WordPagerAdapter(view, fragmentManager, titles, null, null);
                        }
                    }
                    VocabularyBinding adapterBinding = view.binding;
                    if (adapterBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager) adapterBinding.pager).setAdapter(adapter);
                    // Every WordListFragment the manager already holds is flagged and refreshed,
                    // including ones attached before setAdapter.
                    Iterable fragments = view.getSupportFragmentManager().getFragments();
                    ArrayList vocabularyFragments = new ArrayList<>();
                    for (Object fragment : fragments) {
                        if (fragment instanceof WordListFragment) {
                            vocabularyFragments.add(fragment);
                        }
                    }
                    // hasVocabularyData is set before startLoading, so each load sees the current
                    // unlock state.
                    int fragmentCount = vocabularyFragments.size();
                    int fragmentIndex = 0;
                    while (fragmentIndex < fragmentCount) {
                        Object fragment = vocabularyFragments.get(fragmentIndex);
                        fragmentIndex++;
                        WordListFragment vocabularyFragment = (WordListFragment) fragment;
                        vocabularyFragment.hasVocabularyData = view.isContentUnlocked();
                        vocabularyFragment.startLoading();
                    }
                    AccountPurchasePresenter titlePresenter = view.presenter;
                    // A null presenter passes a null screen name to trackScreen.
                    if (titlePresenter == null) {
                        titlePresenter = null;
                    }
                    view.trackScreen(titlePresenter != null ? titlePresenter.screenName : null, false);
                    AccountPurchasePresenter openPresenter = view.presenter;
                    VocabularyView presenterView = ((VocabularyTutorialPresenter) openPresenter).view;
                    Intent intent = presenterView.getIntent();
                    if (intent != null) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null && extras.containsKey("CARACTERER_TO_OPEN")) {
                            String audio = extras.getString("CARACTERER_TO_OPEN");
                            // A missing or empty value skips the page jump.
                            if (audio != null && audio.length() != 0) {
                                Object lock = AppDataAccess.lock;
                                AppDataAccess database = AppContainer.getDataAccess();
                                Context applicationContext = presenterView.getApplicationContext();
                                LogTag state = AppSettings2.keyCache;
                                AppHelper.getAppConfig();
                                int count;
                                try {
                                    // Opens a new helper on the application context and counts the
                                    // Frases rows whose audio equals the value, bound as a query
                                    // parameter. Helper, database and cursor are closed
                                    // afterwards, and any exception is printed and treated as a
                                    // count of 0, which leaves the pager on its current page.
                                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, applicationContext, null);
                                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                                    Cursor cursor;
                                    if (readableDatabase != null) {
                                        cursor = readableDatabase.rawQuery(
                                                "SELECT COUNT(*) FROM Frases WHERE audio = ?", new String[]{audio});
                                    } else {
                                        cursor = null;
                                    }
                                    if (cursor != null) {
                                        // A new cursor sits before the first row, so moveToFirst
                                        // is needed before getInt(0); COUNT(*) yields exactly one
                                        // row.
                                        cursor.moveToFirst();
                                    }
                                    Integer rowCount;
                                    if (cursor != null) {
                                        rowCount = cursor.getInt(0);
                                    } else {
                                        rowCount = null;
                                    }
                                    helper.close();
                                    if (readableDatabase != null) {
                                        readableDatabase.close();
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    if (rowCount != null) {
                                        count = rowCount;
                                    } else {
                                        count = 0;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    count = 0;
                                }
                                // The second query runs only when at least one row matches.
                                if (count > 0) {
                                    Object pageLock = AppDataAccess.lock;
                                    AppDataAccess pageDatabase = AppContainer.getDataAccess();
                                    Context pageContext = presenterView.getApplicationContext();
                                    LogTag pageState = AppSettings2.keyCache;
                                    AppHelper.getAppConfig();
                                    int position;
                                    try {
                                        SQLiteOpenHelper helper = new HskDatabaseHelper(6, pageContext, null);
                                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                                        Cursor cursor;
                                        if (readableDatabase != null) {
                                            cursor = readableDatabase.rawQuery(
                                                    "SELECT * FROM Frases WHERE audio = ?", new String[]{audio});
                                        } else {
                                            cursor = null;
                                        }
                                        Integer rowCount;
                                        if (cursor != null) {
                                            rowCount = cursor.getCount();
                                        } else {
                                            rowCount = null;
                                        }
                                        if (rowCount.intValue() > 0) {
                                            cursor.moveToFirst();
                                            // Column index 10 of the first matching row, minus 1,
                                            // gives a zero-based page index; a stored 4 selects
                                            // page 3. Any exception falls back to page 0.
                                            position = cursor.getInt(10) - 1;
                                        } else {
                                            position = 0;
                                        }
                                        helper.close();
                                        readableDatabase.close();
                                        cursor.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        position = 0;
                                    }
                                    VocabularyBinding pagerBinding = presenterView.binding;
                                    if (pagerBinding == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    ViewPager pager = (ViewPager) pagerBinding.pager;
                                    // true makes the pager scroll to the page with animation
                                    // instead of jumping.
                                    pager.setCurrentItem(position, true);
                                }
                            }
                        }
                    }
                    // The extended header, content and controls are prepared in that order, after
                    // the pager is configured and before onLoaded.
                    if (view.extendedLayout) {
                        view.prepareExtendedHeader();
                        view.prepareExtendedContent();
                        view.prepareExtendedControls();
                    }
                    // onLoaded runs last, after the adapter, fragment refresh, tracking and any
                    // page jump.
                    view.onLoaded();
                    return unit;
                }
            case 1:
                {
                    CoreUtils.throwIfFailed(result);
                    WordsGameMenuView view = (WordsGameMenuView) target;
                    // The progress bars are drawn before the screen is tracked and the startup checks run.
                    view.onPanelReady();
                    AccountPurchasePresenter presenter = view.presenter;
                    if (presenter == null) {
                        presenter = null;
                    }
                    // fallbackTitle is null here, so a null presenter passes a null screen name to
                    // trackScreen.
                    view.trackScreen(presenter != null ? presenter.screenName : fallbackTitle, false);
                    // Startup checks run only after the panel is ready and the screen has been
                    // tracked.
                    view.ensureStartupChecks();
                    return unit;
                }
            default:
                {
                    CoreUtils.throwIfFailed(result);
                    WriteTheStoryGameView view = (WriteTheStoryGameView) target;
                    int screenId = WriteTheStoryGameView.screenId;
                    // The tutorial is shown only when shouldShowTutorial allows this key;
                    // loadStory(null) runs whether or not it was shown.
                    if (view.shouldShowTutorial("TUTORIAL_WRITE_THE_STORY")) {
                        view.showTutorial(true);
                    }
                    view.loadStory(null);
                    return unit;
                }
        }
    }
}
