/*
 * Shows the course lessons in a staggered grid and lets the user search them. onCreate creates the
 * presenter and the view binding before the base activity's setup runs. setupViews finds the list
 * and the no-results views. loadLessons fills the list in one of three ways: with the lessons
 * containing the presenter's selected word, by replaying the search text, or with the lessons for
 * the running app version. searchLessons tries the raw query first, then only its CJK characters,
 * then characters found by pinyin in the local database, and passes the result to showLessons,
 * which creates or refreshes the adapter, the result count and the no-results panel.
 * updateGridLayout keeps the column count, scroll position and spacing in step with the selected
 * word and the configuration, while the inset and status-bar methods follow the search container's
 * visibility.
 */
package com.cyrodor.baselibrary.mvp.view.lessons;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.PrimitiveIterator;
import java.util.regex.Pattern;

import unnamed.DispatchRunnable2;
import unnamed.AchievementTrophy;
import unnamed.ActivityLessonListBinding;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppSettings2;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.AccountPurchasePresenter;
import unnamed.BottomInsetsListener;
import unnamed.CollectionUtils;
import unnamed.CoreUtils;
import unnamed.CursorReaders;
import unnamed.DataManager;

import unnamed.DecorViewWrapper;
import unnamed.HskDatabaseHelper2;
import unnamed.GridSpacingDecoration;
import unnamed.InitialPadding;
import unnamed.LessonListAdapter;
import unnamed.LessonListInsetsCallback;
import unnamed.LessonListPresenter;
import unnamed.CombinedListener;
import unnamed.Preferences;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.TextFormatter2;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;
import unnamed.WordEntry2;
import kotlin.text.StringsKt;
import unnamed.StudyHelpers;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

public final class LessonListView extends BaseDictionaryActivity {
    public static final int FLAG_NONE = 0;
    public ActivityLessonListBinding binding;
    public LessonListAdapter adapter;
    public LottieAnimationView animationView;
    public RelativeLayout noResultsContainer;
    public TextView noResultsText;
    /**
     * When false, searchLessons does nothing and showLessons leaves the no-results panel alone;
     * the flag is saved in onSaveInstanceState.
     */
    public boolean searchMode = false;
    public ActivityResultLauncher resultLauncher;
    /**
     * Bundle given to onCreate, stored before super.onCreate runs; null on a fresh start.
     */
    public Bundle savedState;
    /**
     * Spacing decoration currently attached to the list; updateGridLayout removes and replaces it
     * when the column count changes.
     */
    public GridSpacingDecoration itemDecoration;
    /**
     * True until the first loadLessons, which then drops any adapter and hides the list before
     * refilling it; saved with the instance state.
     */
    public boolean firstInit = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The search of the typed text, waiting 750 ms for more typing (InputWatcher). */
    public DispatchRunnable2 pendingCallback;
    /**
     * Column count the current decoration was built for; -1 means none yet, so the first
     * updateGridLayout always adds one.
     */
    public int spanCount = -1;

    @Override
    public final void setDialogVisible(boolean isVisible, boolean refreshAd) {
        // Showing the dialog refreshes the list first; the ad refresh flag is always passed to the
        // base as false, whatever the caller asked.
        if (isVisible) {
            LessonListAdapter lessonListAdapter = this.adapter;
            if (lessonListAdapter != null) {
                lessonListAdapter.notifyDataChanged();
            }
        }
        super.setDialogVisible(isVisible, false);
    }

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View viewFindViewById = findViewById(2131297984);
        View searchButton = findViewById(2131297110);
        ViewUtils.linkViews(viewFindViewById, searchButton);
        RecyclerView recyclerView = (RecyclerView) this.binding.lessonList;
        LessonListInsetsCallback listCallback = new LessonListInsetsCallback(this, 0);
        // The list's padding is read here and handed, with the callback, to the listener that
        // handles the list's insets.
        InitialPadding listPadding = ViewUtils.paddingOf(recyclerView);
        CombinedListener listListener = new CombinedListener(8, listPadding, listCallback);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, listListener);
        ViewUtils.requestApplyInsetsWhenAttached(recyclerView);
        View linearLayout = (LinearLayout) this.binding.searchContainer;
        LessonListInsetsCallback containerCallback = new LessonListInsetsCallback(this, 1);
        // The container's layout height and padding are read now and passed to the bottom-insets
        // listener.
        int height = linearLayout.getLayoutParams().height;
        InitialPadding containerPadding = ViewUtils.paddingOf(linearLayout);
        BottomInsetsListener containerListener = new BottomInsetsListener(containerCallback, true, height, containerPadding, true);
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, containerListener);
        ViewUtils.requestApplyInsetsWhenAttached(linearLayout);
        // Ends by choosing the status bar icon shade, which depends on the search container's
        // visibility.
        updateStatusBarColor();
    }

    @Override
    public final boolean ensureStartupChecks() {
        // If the base checks fail, this returns false at once; only after they pass is the
        // coroutine launched and true returned.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine viewActionCoroutine = new ViewActionCoroutine(this, null, 17);
        CoreUtils.launch(this.coroutineScope, null, null, viewActionCoroutine, 3);
        return true;
    }

    @Override
    public final void loadButtonAnimations() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.closeAnimation;
        // The close animation gets 0 and the paste animation a dimension resource as
        // AnimationHelper's second argument.
        AnimationHelper.loadAnimation(this, 0, lottieAnimationView, "animations/buttons/btn_close.json");
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.binding.pasteAnimation;
        AnimationHelper.loadAnimation(this, getResources().getDimensionPixelSize(2131165388), lottieAnimationView2, "animations/buttons/btn_paste.json");
    }

    /** searchLessons under the name the search field's task calls. */
    public final void search(String query) {
        searchLessons(query);
    }

    public final void searchLessons(String query) {
        // Outside search mode the query is ignored: no list update and no analytics.
        if (this.searchMode) {
            LessonListPresenter lessonListPresenter = (LessonListPresenter) this.presenter;
            // The raw query is tried first; the fallbacks below run only when this gives null or
            // an empty list.
            ArrayList list = lessonListPresenter.search(query);
            if (list == null || list.isEmpty()) {
                // Keep only CJK, kana and hangul code points of the query
                String cjkOnly;
                if (query.length() == 0) {
                    cjkOnly = "";
                } else {
                    StringBuilder builder = new StringBuilder(query.length());
                    PrimitiveIterator.OfInt iterator = query.codePoints().iterator();
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextInt();
                        // A code point is kept if isChineseCharacter accepts it or it lies in one
                        // of the half-open ranges, e.g. 12352 <= cp < 12448; any other code point
                        // is skipped.
                        if (!TextFormatter2.isChineseCharacter(codePoint) && (12352 > codePoint || codePoint >= 12448)
                                && (12448 > codePoint || codePoint >= 12544) && (12784 > codePoint || codePoint >= 12800)
                                && (65381 > codePoint || codePoint >= 65440) && (4352 > codePoint || codePoint >= 4608)
                                && (12592 > codePoint || codePoint >= 12688) && (43360 > codePoint || codePoint >= 43392)
                                && (44032 > codePoint || codePoint >= 55216) && (55216 > codePoint || codePoint >= 55296)) {
                            continue;
                        }
                        builder.appendCodePoint(codePoint);
                    }
                    cjkOnly = builder.toString();
                }
                // Quotes and then all whitespace are removed, so "ni' hao" becomes "nihao".
                String withoutQuotes = StringUtils.replace(query, "'", "", false);
                Pattern whitespacePattern = Pattern.compile("\\s+");
                String compactQuery = whitespacePattern.matcher(withoutQuotes).replaceAll("");
                // Any CJK text takes priority: the presenter searches again with only those
                // characters and the pinyin lookup is skipped.
                if (cjkOnly.length() > 0) {
                    list = lessonListPresenter.search(cjkOnly);
                } else {
                    // Look up characters by pinyin and search the lessons with their hanzi
                    DataManager dataManagerContainer = AppContainer.container();
                    Pattern punctuationPattern = Pattern.compile("[\\p{P}\\p{S}]");
                    // Punctuation and symbols are removed as well, then the text is trimmed; e.g.
                    // "ni hao!" ends as "nihao".
                    String withoutPunctuation = punctuationPattern.matcher(compactQuery).replaceAll("");
                    String pinyin = StringsKt.trim(withoutPunctuation).toString();
                    dataManagerContainer.getClass();
                    AppContainer.getInstance().getClass();
                    ArrayList words = new ArrayList<>();
                    try {
                        Cursor cursor = null;
                        SQLiteOpenHelper helper = new HskDatabaseHelper2(this, null);
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        if (readableDatabase != null) {
                            // The same lower-cased text, with single quotes doubled, is compared
                            // against the pinyin, audio and pinyin_sin_tono columns, and rows come
                            // back ordered by nivel_hsk.
                            String escapedPinyin = StringUtils.replace(pinyin, "'", "''", false);
                            Locale locale = Locale.ROOT;
                            String pinyinValue = escapedPinyin.toLowerCase(locale);
                            String audioValue = StringUtils.replace(pinyin, "'", "''", false).toLowerCase(locale);
                            String toneless = StringUtils.replace(pinyin, "'", "''", false).toLowerCase(locale);
                            cursor = readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE pinyin = '" + pinyinValue
                                    + "' OR audio = '" + audioValue + "' OR pinyin_sin_tono = '" + toneless + "' ORDER BY nivel_hsk",
                                    null);
                        }
                        // Rows are appended to words as word entries; the cursor is null when no
                        // readable database was returned. An exception is printed and leaves words
                        // with whatever was read, possibly nothing.
                        CursorReaders.appendWordEntries(cursor, words, false);
                        helper.close();
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList characters = new ArrayList<>();
                    int size = words.size();
                    int index = 0;
                    while (index < size) {
                        Object word = words.get(index);
                        index++;
                        // Entries with no simplified form are skipped.
                        String character = ((WordEntry2) word).simplified;
                        if (character != null) {
                            characters.add(character);
                        }
                    }
                    // Characters are joined with no separator, e.g. rows for 你 and 妳 give 你妳, and
                    // that whole string is searched as one query. If nothing was joined, the first
                    // search's result is kept.
                    String joined = CollectionUtils.joinToString(characters, "", null, null, null, 62);
                    if (joined.length() > 0) {
                        list = lessonListPresenter.search(joined);
                    }
                }
            }
            // Whichever list the last step produced is shown, even when it is null or empty, so
            // showLessons can bring up the no-results panel.
            showLessons(list);
            if (list != null && !list.isEmpty()) {
                // Only a search that found lessons is logged here, and it logs the presenter's
                // stored query rather than the argument; showLessons logs the empty case.
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Map map = Collections.singletonMap("search_term", lessonListPresenter.searchQuery);
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(this, "course_lesson_search", map);
            }
        }
    }

    public final void loadLessons() {
        // The first call drops any adapter and hides the list, so showLessons builds a fresh
        // adapter.
        if (this.firstInit) {
            this.adapter = null;
            View view = this.contentView;
            if (view != null) {
                view.setVisibility(8);
            }
            this.firstInit = false;
        }
        AccountPurchasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            // A selected word narrows the list to the lessons containing its simplified form;
            // String.valueOf turns a null simplified into the text "null".
            WordEntry2 p = basePresenter.selectedWord;
            if (p != null) {
                LessonListPresenter lessonListPresenter = (LessonListPresenter) basePresenter;
                String strValueOf = String.valueOf(p.simplified);
                DataManager dataManagerContainer = AppContainer.container();
                Context applicationContext = lessonListPresenter.lessonView.getApplicationContext();
                dataManagerContainer.getClass();
                showLessons(DataManager.getLessonsContainingWord(applicationContext, strValueOf));
                return;
            }
        }
        // When the search field has text, it is set to its own value so the field's text listeners
        // fire again and the search reruns instead of loading every lesson.
        CharSequence text = ((EditText) this.binding.searchInput).getText();
        if (text.length() > 0) {
            EditText editText = (EditText) this.binding.searchInput;
            editText.setText(editText.getText());
            return;
        }
        LessonListPresenter lessonListPresenter = (LessonListPresenter) this.presenter;
        // App version 13 loads all lessons, and any other version loads the lessons for that
        // version; both fill the presenter's results list in place and then show it.
        if (DictionaryApplication.appVersion == 13) {
            DataManager dataManagerContainer2 = AppContainer.container();
            Context applicationContext2 = lessonListPresenter.lessonView.getApplicationContext();
            ArrayList arrayListLoadAllLessons = lessonListPresenter.results;
            dataManagerContainer2.getClass();
            DataManager.loadAllLessons(applicationContext2, arrayListLoadAllLessons);
            showLessons(arrayListLoadAllLessons);
            return;
        }
        DataManager dataManagerContainer3 = AppContainer.container();
        Context applicationContext3 = lessonListPresenter.lessonView.getApplicationContext();
        int appVersion = DictionaryApplication.appVersion;
        ArrayList arrayListLoadAllLessons = lessonListPresenter.results;
        dataManagerContainer3.getClass();
        DataManager.loadLessonsForApp(applicationContext3, appVersion, arrayListLoadAllLessons);
        showLessons(arrayListLoadAllLessons);
    }

    public final void updateStatusBarColor() {
        RecyclerView lessonList = (RecyclerView) this.binding.lessonList;
        LinearLayout searchContainer = (LinearLayout) this.binding.searchContainer;
        // Both views request insets again, so their listeners run against the current layout
        // before the colour is picked.
        View[] views = new View[2];
        views[0] = lessonList;
        views[1] = searchContainer;
        for (int i = 0; i < 2; i++) {
            ViewUtils.requestApplyInsetsWhenAttached(views[i]);
        }
        int color;
        // With the search container visible, the colour follows the app version, and version 1
        // shares its colour with unlisted versions; with it hidden, the colour is fixed.
        if (((LinearLayout) this.binding.searchContainer).getVisibility() == 0) {
            int appVersion = DictionaryApplication.appVersion;
            if (appVersion == 1) {
                color = getColor(2131099754);
            } else if (appVersion == 4) {
                color = getColor(2131099759);
            } else if (appVersion == 5) {
                color = getColor(2131099760);
            } else if (appVersion == 13) {
                color = getColor(2131099764);
            } else {
                color = getColor(2131099754);
            }
        } else {
            color = getColor(2131099741);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Dark status bar icons are used when the chosen colour's luminance is above 0.5, e.g. on
        // a near-white colour; light icons are used otherwise.
        new WindowInsetsControllerCompat(window, decorView)
                .setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5);
    }

    public final void showLessons(ArrayList arrayList) {
        // An existing adapter is only told to refresh; the list argument reaches the adapter only
        // when a new one is created, and is otherwise used only for the count below.
        if (this.adapter != null) {
            this.adapter.notifyDataChanged();
        } else {
            RecyclerView recyclerView = this.contentView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }
            updateGridLayout();
            // The adapter is created in single-word mode when the presenter has a selected word.
            LessonListAdapter lessonListAdapter = new LessonListAdapter(this, arrayList, this.presenter != null && this.presenter.selectedWord != null);
            this.adapter = lessonListAdapter;
            RecyclerView recyclerView2 = this.contentView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(lessonListAdapter);
            }
        }
        // Called again after the adapter is set, so the column count and decoration match the
        // current mode even when the adapter already existed.
        updateGridLayout();
        hideHeader();
        showContentView();
        if (arrayList != null) {
            // Exactly one result picks one string, and any other count, including 0, picks the
            // other; a null list leaves the count text unchanged.
            if (arrayList.size() == 1) {
                ((AppCompatTextView) this.binding.resultCount).setText(arrayList.size() + " " + getString(2131706297));
            } else {
                ((AppCompatTextView) this.binding.resultCount).setText(arrayList.size() + " " + getString(2131706660));
            }
        }
        if (this.searchMode) {
            LessonListPresenter lessonListPresenter = (LessonListPresenter) this.presenter;
            if (lessonListPresenter.searchQuery.length() > 0) {
                ArrayList results = lessonListPresenter.results;
                // The empty check reads the presenter's results, not the list argument; null
                // results count as not empty.
                if (results != null ? results.isEmpty() : false) {
                    TextView textView = this.noResultsText;
                    if (textView != null) {
                        // The panel shows a bold message with the quoted query on the next line,
                        // and the empty search is logged.
                        Spanned spanned = Html.fromHtml(Strings.concat("<b>", getString(2131707576), "</b><br/>'", lessonListPresenter.searchQuery, "'"), 63);
                        textView.setText(spanned);
                    }
                    RelativeLayout relativeLayout = this.noResultsContainer;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(0);
                    }
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    Map map = Collections.singletonMap("search_term", lessonListPresenter.searchQuery);
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(this, "course_lesson_search_no_results", map);
                    return;
                }
            }
            RelativeLayout relativeLayout2 = this.noResultsContainer;
            // In search mode, any other outcome hides the panel if it is showing.
            if (relativeLayout2 != null && relativeLayout2.getVisibility() == 0) {
                RelativeLayout relativeLayout3 = this.noResultsContainer;
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        this.contentView = (RecyclerView) findViewById(2131297978);
        // The base shows and hides the list under its other name.
        this.recyclerView = this.contentView;
        String string = getString(2131706659);
        String packageName = getPackageName();
        // The toolbar title is a string resource, a space and the app name looked up from the
        // package name.
        bindToolbarAction(Strings.concat(string, " ", TextFormatter2.getAppName(this, packageName)), 2131231545);
        bindContainerView();
        setupSearchBar();
        this.noResultsContainer = (RelativeLayout) findViewById(2131297840);
        TextView textView = (TextView) findViewById(2131297577);
        this.noResultsText = textView;
        Typeface fontRegular = AppUtils.fontRegular;
        if (textView != null) {
            textView.setTypeface(fontRegular);
        }
        View view = findViewById(2131296343);
        LottieAnimationView petAnimation = AnimationHelper.playAnimation((LottieAnimationView) view, "animations/bingo/PET_FIND.json", -1);
        if (petAnimation != null) {
            petAnimation.playAnimation();
        }
    }

    public final void updateGridLayout() {
        RecyclerView recyclerView = this.contentView;
        if (recyclerView != null) {
            AccountPurchasePresenter basePresenter = this.presenter;
            StaggeredGridLayoutManager manager = null;
            int spans;
            // Selected-word mode uses a single column; otherwise the column count comes from an
            // integer resource, which can differ between configurations.
            if (basePresenter != null && basePresenter.selectedWord != null) {
                spans = 1;
            } else {
                spans = getResources().getInteger(2131361804);
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                manager = (StaggeredGridLayoutManager) layoutManager;
            }
            int position;
            if (manager != null) {
                // The first visible position is read before the manager is replaced; with 2
                // columns and first visible items [6, 7], position becomes 6.
                int[] positions = new int[manager.getSpanCount()];
                manager.findFirstVisibleItemPositions(positions);
                Integer value = ArraysKt.firstOrNull(positions);
                if (value != null) {
                    position = value;
                } else {
                    position = -1;
                }
            } else {
                position = -1;
            }
            // The manager is replaced only if it is missing or its column count differs, so a
            // plain refresh keeps the scroll state.
            if (manager == null || manager.getSpanCount() != spans) {
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spans, StaggeredGridLayoutManager.VERTICAL));
                // Restore the scroll position after the span count changed
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                }
            }
            RecyclerView recyclerView2 = this.contentView;
            if (recyclerView2 != null) {
                GridSpacingDecoration decoration = this.itemDecoration;
                // The decoration is rebuilt only when none exists or the column count changed; the
                // old one is removed first so the spacing does not stack.
                if (decoration == null || this.spanCount != spans) {
                    if (decoration != null) {
                        recyclerView2.removeItemDecoration(decoration);
                    }
                    int dimensionPixelSize = getResources().getDimensionPixelSize(2131165329);
                    GridSpacingDecoration newDecoration = new GridSpacingDecoration(dimensionPixelSize, spans, dimensionPixelSize);
                    this.itemDecoration = newDecoration;
                    recyclerView2.addItemDecoration(newDecoration);
                    this.spanCount = spans;
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The column count may change with the configuration, e.g. after a rotation.
        updateGridLayout();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter, locale and binding are set up before super.onCreate, so the binding and
        // saved state are already assigned while the base activity sets up; an exception is
        // printed and shown as a hint.
        try {
            DataManager dataManagerContainer = AppContainer.container();
            dataManagerContainer.getClass();
            // canNavigate is read from the purchase state once here; enableCanNavigate restarts
            // the activity so this line runs again.
            this.canNavigate = DataManager.isProVersionPurchased(this);
            this.presenter = new LessonListPresenter(this);
            applyLocale();
            ActivityLessonListBinding activityLessonListBindingInflate = ActivityLessonListBinding.inflate(getLayoutInflater());
            this.binding = activityLessonListBindingInflate;
            setContentView((RelativeLayout) activityLessonListBindingInflate.root);
            this.savedState = savedInstanceState;
            super.onCreate(savedInstanceState);
            this.logTag = "LessonListView";
        } catch (Exception e) {
            e.printStackTrace();
            String string = getString(2131692182);
            showHint(4, this, string);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Everything below runs only when the screen is not recreated for another user: the pending
        // item refresh, both trophy checks and the spinner count check.
        if (!canResumeContent()) {
            return;
        }
        LessonListAdapter lessonListAdapter = this.adapter;
        if (lessonListAdapter != null) {
            // A non-negative pendingPosition marks one item to redraw.
            int pendingPosition = this.pendingPosition;
            if (pendingPosition >= 0) {
                lessonListAdapter.notifyItemChanged(pendingPosition);
            }
        }
        AchievementTrophy instance = AdProvider.getInstance();
        RelativeLayout emptyStateLayout = this.emptyStateLayout;
        instance.getClass();
        // The beginner trophy is shown if it is not yet unlocked and the versioned lessonsFlag key
        // exists in MODULE_PREFERENCES.
        if (!AchievementTrophy.isAchievementUnlocked(this, "logroLeccionesNovato")) {
            DataManager dataManagerContainer = AppContainer.container();
            dataManagerContainer.getClass();
            AppSettings2 settings = AppSettings2.getInstance();
            String flagKey = settings.getVersionedKey(this, "lessonsFlag");
            if (new Preferences(this, "MODULE_PREFERENCES").contains(flagKey)) {
                instance.showTrophy(this, emptyStateLayout, "logroLeccionesNovato");
            }
        }
        AchievementTrophy instance2 = AdProvider.getInstance();
        RelativeLayout emptyStateLayout2 = this.emptyStateLayout;
        instance2.getClass();
        DataManager dataManagerContainer2 = AppContainer.container();
        dataManagerContainer2.getClass();
        int iCountLessonsRead = DataManager.countLessonsRead(this);
        DataManager dataManagerContainer3 = AppContainer.container();
        dataManagerContainer3.getClass();
        int iCountLessons = DataManager.countLessons(this);
        // The full-course trophy needs every lesson read; the iCountLessons > 0 guard keeps 0 of 0
        // from qualifying, while e.g. 40 of 40 does.
        if (!AchievementTrophy.isAchievementUnlocked(this, "logroLecciones") && iCountLessons > 0 && iCountLessonsRead >= iCountLessons) {
            instance2.showTrophy(this, emptyStateLayout2, "logroLecciones");
        }
        checkSpinnerItemCount();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // SCREEN_STATE, firstInit, searchMode and the search container's visibility are saved
        // before the base adds its own state.
        outState.putInt("SCREEN_STATE", 1);
        outState.putBoolean("firstInit", this.firstInit);
        outState.putBoolean("searchMode", this.searchMode);
        if (((LinearLayout) this.binding.searchContainer).getVisibility() == 0) {
            outState.putBoolean("searchContainerVisible", true);
        } else {
            outState.putBoolean("searchContainerVisible", false);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void bindClickListeners() {
    }

    @Override
    public final void loadContent() {
        int color;
        // Uses the same colour choice per app version as updateStatusBarColor when search is
        // visible, passed together with the colour it uses when search is hidden.
        int appVersion = DictionaryApplication.appVersion;
        if (appVersion == 1) {
            color = getColor(2131099754);
        } else if (appVersion == 4) {
            color = getColor(2131099759);
        } else if (appVersion == 5) {
            color = getColor(2131099760);
        } else if (appVersion == 13) {
            color = getColor(2131099764);
        } else {
            color = getColor(2131099754);
        }
        ViewUtils.applyBarColors(this, color, getColor(2131099741));
    }

    @Override
    public final void enableCanNavigate() {
        super.enableCanNavigate();
        // The screen is reopened with no transition, so onCreate reads the purchase state again.
        startActivity(new Intent(this, (Class<?>) LessonListView.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /** After the search mode and its field were restored: the bars follow the search field's visibility. */
    public final void updateSearchState() {
        updateStatusBarColor();
    }
}
