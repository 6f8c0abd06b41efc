/*
 * Runs the dictionary search screen and, when it is opened for a starred list, shows that list's
 * saved words instead. Setup happens once per view in loadStarredList2, which picks starred mode
 * or search mode, wires the search field and tiles, and starts the first content. performSearch
 * and searchWord launch coroutine tasks on the view's lifecycle scope, and a result list is shown
 * through showResults, which fills the shared items list and the adapter. loadStarredList reads
 * the starred words on the calling thread from several SQLite files joined to the StarredWords
 * table, and it also ends in showResults. currentQuery and a request counter, bumped before each
 * launch and on view teardown, relate incoming results to the search that is current, and
 * onDestroyView cancels the jobs and drops the views.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Works on fields inherited from ListingFragment, among them rootView, items, adapter3,
 * recyclerView, searchInput, keyword, languageFilter, resultsLabel, progressBar and the tile
 * animations. A non-null languageFilter is what selects starred-list mode in every method here
 * that branches on the mode.
 */
public final class DictionarySearchFragment extends ListingFragment {

    /**
     * Spinner found as progress_load during search-mode setup. It stays null in starred mode and
     * after onDestroyView, so each use checks it for null.
     */
    public ProgressBar loadingProgress;
    /**
     * Read from the KEY_ONE_HANZI_ONLY argument and from saved state, each time falling back to
     * the value already held, and written back in onSaveInstanceState.
     */
    public boolean oneHanziOnly;
    /**
     * Only takes effect together with the stored starred-exclusion setting: showResults then
     * lowers the shown count by the number of distinct starred words.
     */
    public boolean subtractStarredCount;
    /**
     * Loader started by loadEntries; performSearch and onDestroyView cancel it and set it to null.
     */
    public Job entriesJob;
    /**
     * Task from performSearch. showResults checks whether it is still active before it hides the
     * progress for an outdated result.
     */
    public Job searchJob;
    /**
     * Task from searchWord; a new search of either kind cancels it.
     */
    public Job wordSearchJob;
    /**
     * Raised by one before each search launch and on view teardown. The launched task gets the new
     * value as its request id, so that id equals the counter only until the next search or
     * teardown.
     */
    public long requestCounter;
    /**
     * Normalized form of the latest query, and the value showResults compares incoming results
     * with. It is null until a search or showEmptyState sets it.
     */
    public String currentQuery;
    /**
     * Primary color read in onViewCreated; it tints the close and paste button animations.
     */
    public int accentColor;
    /**
     * Popup anchored to the search field in search mode; onDestroyView dismisses it and drops the
     * reference.
     */
    public InformationPageBinding hintPopup;
    public boolean pendingUpdate;
    /** The waiting reload (DelayedViewRefresh); immediate skips its wait. */
    public Job delayedJob;
    public boolean immediate;
    /**
     * Limits loadStarredList2's setup to one run per view; onDestroyView clears it so that a
     * recreated view is set up again.
     */
    public boolean viewsInitialized;
    /** Editing a starred list's words: a tap on a word removes it from the list instead of opening it. */
    public boolean editMode;
    /**
     * Handed in through arguments or saved state under the key caracterToShow. Together with
     * sentenceToShow, it decides in loadStarredList2 what the first search is.
     */
    public String characterToShow = "";
    /**
     * Sentence handed in like characterToShow; when it is given without a character, setup writes
     * it into the search field.
     */
    public String sentenceToShow = "";
    /**
     * Passed to the search task only when the searched text equals characterToShow or
     * sentenceToShow.
     */
    public String sentencePinyinToShow = "";
    /**
     * Starred list to open, or -1 for plain search; a negative id is not written to the saved
     * state.
     */
    public int starredListId = -1;
    /**
     * Registered in the constructor, because the Activity Result API requires registration before
     * the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;
    /** Set while the code itself writes the search field, so the text watcher doesn't take it as typing. */
    public boolean inputSetFromCode;
    /** A search text was typed or picked from the suggestions. */
    public boolean hasTypedInput;
    /** The search text while the history list stands in the field; closing the history puts it back. */
    public String savedInputText = "";

    public DictionarySearchFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new AppHost(14, this));
        CollectionsKt.listOf(new String[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
                "u", "v", "w", "x", "y", "z"});
    }

    // Strips punctuation and symbols from the query and trims it.
    public static String normalizeQuery(String s) {
        // Null or blank input gives an empty string. Otherwise each punctuation or symbol
        // character is deleted, so "你好！" becomes "你好" and "a-b" becomes "ab". Any exception on the
        // way returns the input unchanged.
        try {
            if (s == null || StringUtils.isBlank(s)) return "";
            // \p{P} and \p{S} are the Unicode punctuation and symbol categories, so letters,
            // digits, CJK characters and spaces are kept.
            Pattern compile = Pattern.compile("[\\p{P}\\p{S}]");
            // These getClass() calls serve only as null checks that throw NullPointerException;
            // the same holds for those further down.
            compile.getClass();
            String replaceAll = compile.matcher(s).replaceAll("");
            replaceAll.getClass();
            // Trimming comes after the removal, so spaces left beside a deleted symbol are dropped
            // too: "! hi" becomes " hi" and then "hi".
            return StringUtils.trim(replaceAll).toString();
        } catch (Exception e) {
            return s;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.fragment_screen_dictionary_search, null);
        // rootView is what performSearch, showResults and loadStarredList2 test to know whether
        // the view still exists.
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The counter is bumped before the jobs are cancelled, so the id held by a running search
        // no longer matches the current one.
        this.requestCounter++;
        Job job = this.entriesJob;
        if (job != null) job.cancel(null);
        this.entriesJob = null;
        Job job2 = this.searchJob;
        if (job2 != null) job2.cancel(null);
        this.searchJob = null;
        Job job3 = this.wordSearchJob;
        if (job3 != null) job3.cancel(null);
        this.wordSearchJob = null;
        // Cleared so that loadStarredList2 sets up the next view again.
        this.viewsInitialized = false;
        InformationPageBinding informationPageBinding = this.hintPopup;
        if (informationPageBinding != null) {
            ((PopupWindow) informationPageBinding.popupWindow).dismiss();
        }
        this.hintPopup = null;
        this.loadingProgress = null;
        resetState();
        // rootView is nulled before the superclass call. After that, performSearch, showResults
        // and loadStarredList2 return without doing anything.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onViewCreated reads, including the spelling
        // caracterToShow.
        outState.putString("caracterToShow", this.characterToShow);
        outState.putString("sentenceToShow", this.sentenceToShow);
        outState.putString("sentencePinyinToShow", this.sentencePinyinToShow);
        outState.putBoolean("KEY_ONE_HANZI_ONLY", this.oneHanziOnly);
        // The id of a loaded starred list takes priority over starredListId; with neither set, the
        // result is -1.
        StarredList languageFilter = this.languageFilter;
        int listId;
        if (languageFilter != null) {
            listId = languageFilter.id;
        } else {
            listId = this.starredListId;
        }
        Number number = listId;
        // Negative ids are not written, so a restore falls back to -1. For example, plain search
        // saves no STARRED_LIST_ID, while list 7 saves 7.
        if (listId < 0) number = null;
        if (number != null) outState.putInt("STARRED_LIST_ID", number.intValue());
        // sortOrder is stored under lastCountText, and onViewCreated reads it back under the same
        // key.
        outState.putString("lastCountText", this.sortOrder);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        ViewUtils viewUtils = ViewUtils.instance;
        View viewFindViewById = view.findViewById(R.id.pb_warning);
        viewFindViewById.getClass();
        ViewUtils.setUp(viewFindViewById);
        View viewFindViewById2 = view.findViewById(R.id.label_no_results);
        viewFindViewById2.getClass();
        ViewUtils.setUp(viewFindViewById2);
        // A DictionaryListView host hides the ad view.
        if (this.getActivity() instanceof DictionaryListView) {
            View viewFindViewById3 = view.findViewById(R.id.adView);
            viewFindViewById3.getClass();
            viewUtils.setVisible(viewFindViewById3, false);
        }
        SpeechBaseFragment.applyStoredLocale(requireContext());
        this.accentColor = requireContext().getColor(R.color.dictionary_app_primary_color);
        // Arguments are read first and saved state second, so after recreation the saved values
        // win.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.characterToShow = arguments.getString("caracterToShow");
            this.sentenceToShow = arguments.getString("sentenceToShow");
            this.sentencePinyinToShow = arguments.getString("sentencePinyinToShow");
            this.oneHanziOnly = arguments.getBoolean("KEY_ONE_HANZI_ONLY", this.oneHanziOnly);
            // A missing STARRED_LIST_ID gives -1, meaning plain search.
            this.starredListId = arguments.getInt("STARRED_LIST_ID", -1);
        }
        if (savedInstanceState != null) {
            this.characterToShow = savedInstanceState.getString("caracterToShow");
            this.sentenceToShow = savedInstanceState.getString("sentenceToShow");
            this.sentencePinyinToShow = savedInstanceState.getString("sentencePinyinToShow");
            this.oneHanziOnly = savedInstanceState.getBoolean("KEY_ONE_HANZI_ONLY", this.oneHanziOnly);
            this.starredListId = savedInstanceState.getInt("STARRED_LIST_ID", -1);
            String string = savedInstanceState.getString("lastCountText");
            // A missing sort value becomes an empty string rather than null.
            if (string == null) string = "";
            this.sortOrder = string;
        }
        FragmentActivity activity = this.getActivity();
        BaseDictionaryActivity dictionaryActivity;
        if (activity instanceof BaseDictionaryActivity) {
            dictionaryActivity = (BaseDictionaryActivity) activity;
        } else {
            dictionaryActivity = null;
        }
        // Setup runs now only when the host is a BaseDictionaryActivity whose setup is done.
        // Otherwise only the fields read above are set, and loadStarredList2 has to be called
        // later; its viewsInitialized guard keeps that to one run.
        if (dictionaryActivity != null && dictionaryActivity.isSetupDone()) {
            loadStarredList2();
        }
    }

    /**
     * Starts a full search for keyword. It returns without effect when the fragment has no
     * context, is not added or has no view. Otherwise it cancels the entries job, the word search
     * and the previous full search, shows the spinner, and launches DictionarySearchTask with the
     * raw text, the app context, the optional pinyin and a new request id.
     */
    public final void performSearch() {
        Context context = this.getContext();
        if (context == null) return;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null || !this.isAdded() || this.rootView == null) return;
        Job job = this.entriesJob;
        if (job != null) job.cancel(null);
        this.entriesJob = null;
        Job job2 = this.wordSearchJob;
        if (job2 != null) job2.cancel(null);
        this.wordSearchJob = null;
        String text = this.keyword;
        // Pinyin is sent only when the text is exactly the character or sentence handed to the
        // screen. With characterToShow "好" and keyword "好", sentencePinyinToShow is passed; after
        // the user types "好人", null is passed.
        String pinyin = !AppUtils5.equalsNullable(text, this.characterToShow) && !AppUtils5.equalsNullable(text, this.sentenceToShow)
                ? null : this.sentencePinyinToShow;
        // The normalized text is stored before the launch, so results tagged with an earlier query
        // no longer match it.
        this.currentQuery = normalizeQuery(text);
        clearResults();
        Job job3 = this.searchJob;
        if (job3 != null) job3.cancel(null);
        // Pre-increment, so the stored counter and the task's id are the same new value.
        long requestId = ++this.requestCounter;
        View progress = this.loadingProgress;
        // 0 is View.VISIBLE and 8 is View.GONE: the round spinner shows while the other progress
        // bar is taken out of the layout.
        if (progress != null) progress.setVisibility(0);
        View materialProgressBar = this.progressBar;
        if (materialProgressBar != null) materialProgressBar.setVisibility(8);
        // The task runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        this.searchJob = CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new DictionarySearchTask(text, applicationContext, pinyin, requestId, this, null), 3);
        // The flag is cleared after the launch, so the next change to the field counts as typing
        // again.
        this.inputSetFromCode = false;
        ViewUtils events = ViewUtils.instance;
        Context journeyContext = requireContext();
        boolean premium = DictionaryApplication.isPremium;
        if (1 == 0) {
            Object lock = AppDataAccess.lock;
            AppContainer.dataAccess().getClass();
            String journeyKey = "user_journey_dictionary_search_3";
            if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_3")) {
                AppContainer.dataAccess().getClass();
                if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_2")) {
                    AppContainer.dataAccess().getClass();
                    if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_1")) {
                        return;
                    }
                }
            }
            AppContainer.dataAccess().getClass();
            int searchCount = AppDataAccess.getSearchCount(journeyContext);
            pickKey:
            {
                if (searchCount > 100) {
                    AppContainer.dataAccess().getClass();
                    if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_2")) {
                        AppContainer.dataAccess().getClass();
                        if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_1")) {
                            break pickKey;
                        }
                    }
                }
                if (searchCount > 50) {
                    AppContainer.dataAccess().getClass();
                    if (AppDataAccess.hasFlag(journeyContext, "user_journey_dictionary_search_1")) {
                        journeyKey = "user_journey_dictionary_search_2";
                        break pickKey;
                    }
                }
                if (searchCount > 15) {
                    journeyKey = "user_journey_dictionary_search_1";
                } else {
                    journeyKey = "";
                }
            }
            if (journeyKey.length() > 0) {
                ViewUtils.logUserJourney(events, journeyContext, journeyKey, 24);
            }
        }
    }

    /**
     * 4 is View.INVISIBLE, so the spinner keeps its space in the layout, while the other bar, set
     * to 8 (View.GONE), takes none.
     */
    public final void hideProgress() {
        View progress = this.loadingProgress;
        if (progress != null) progress.setVisibility(4);
        View materialProgressBar = this.progressBar;
        if (materialProgressBar != null) materialProgressBar.setVisibility(8);
    }

    /** The host screen; null while the fragment is detached. */
    public final Context getActivityContext() {
        return getActivity();
    }

    /** The voice search listens in the host screen's context. */
    public final Context getVoiceContext() {
        return getActivityContext();
    }

    /**
     * Returns the same as getActivityContext, so it is also null while the fragment is detached.
     */
    public final Context getHostContext() {
        return getActivityContext();
    }

    /** The word in the script its host screen shows. */
    public final String getWordText(WordEntry2 entry) {
        // A BaseDictionaryActivity host chooses the script. Any other host gives the simplified
        // form, and a null entry gives an empty string.
        FragmentActivity host = getActivity();
        if (host instanceof BaseDictionaryActivity) {
            return ((BaseDictionaryActivity) host).getDisplayText(entry);
        }
        return entry != null ? entry.simplified : "";
    }

    /**
     * Starts WordSearchTask for the given text. requireContext and getViewLifecycleOwner throw
     * IllegalStateException when the fragment is detached or has no view. Unlike performSearch, it
     * leaves entriesJob running and keeps the shown list. currentQuery gets the normalized text,
     * so "好!" stores "好", while the task receives the text as given.
     */
    public final void searchWord(String text) {
        this.currentQuery = normalizeQuery(text);
        Job job = this.searchJob;
        if (job != null) job.cancel(null);
        this.searchJob = null;
        Job job2 = this.wordSearchJob;
        if (job2 != null) job2.cancel(null);
        Context applicationContext = requireContext().getApplicationContext();
        // A fresh id, drawn from the same counter performSearch uses.
        long requestId = ++this.requestCounter;
        View progress = this.loadingProgress;
        if (progress != null) progress.setVisibility(0);
        View materialProgressBar = this.progressBar;
        if (materialProgressBar != null) materialProgressBar.setVisibility(8);
        // Runs in the view's lifecycle scope, like the full search.
        this.wordSearchJob = CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new WordSearchTask(applicationContext, text, this, requestId, null), 3);
    }

    /**
     * Resets the screen to having no query. The label shows the no-results text, the shared list
     * is emptied, the count reads 0 and both progress views are hidden. currentQuery becomes an
     * empty string, so showResults then takes only lists tagged with a matching query.
     */
    public final void showEmptyState() {
        this.inputSetFromCode = false;
        this.currentQuery = "";
        TextView textView = this.resultsLabel;
        if (textView != null) textView.setText(textView.getContext().getText(R.string.entry_no_results));
        ArrayList arrayList = this.items;
        if (arrayList != null) arrayList.clear();
        updateEmptyState();
        updateSummaryText(0);
        updateTiles();
        hideProgress();
    }

    /**
     * Reads the words saved in languageFilter's list on the calling thread and shows them through
     * showResults. The appVersion 13 build opens each word database and attaches the starred-words
     * file to it. Other builds open one database that holds StarredWords and attach each word file
     * to it. Rows from every source are appended to one list in query order, with YctDB and
     * Radicals included only when their files exist.
     */
    public final void loadStarredList() {
        Context context = this.getActivity();
        if (context == null) return;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) return;
        Object lock = AppDataAccess.lock;
        AppDataAccess appDataAccess = AppContainer.dataAccess();
        StarredList languageFilter = this.languageFilter;
        // A starred list must be loaded here; a null languageFilter throws NullPointerException.
        languageFilter.getClass();
        int listId = languageFilter.id;
        AppContainer.dataAccess().getClass();
        // This flag is passed to every cursor reader below.
        boolean traditional = AppDataAccess.isTraditionalEnabled(applicationContext);
        appDataAccess.getClass();
        LogTag starredDbHolder = StarredWordDb.holder;
        starredDbHolder.getValue();
        // Rows from all sources collect here. If a step outside the per-source try blocks throws,
        // whatever was added so far is still shown.
        ArrayList arrayList = new ArrayList();
        try {
            if (DictionaryApplication.appVersion == 13) {
                SQLiteOpenHelper hskDatabaseHelper = new HskDatabaseHelper2(applicationContext, null);
                SQLiteDatabase readableDatabase = hskDatabaseHelper.getReadableDatabase();
                AppContainer.dataAccess().getClass();
                LogTag logTag = AppSettings2.keyCache;
                AppUtils4.settings().getClass();
                int order;
                // KEY_ORDER_LIST defaults to 0 when unset. The same value orders every query and,
                // when it is 0, triggers the final sort of the merged list.
                if (AppUtils3.hasKey(applicationContext, "KEY_ORDER_LIST")) {
                    order = AppUtils3.getInt(applicationContext, "KEY_ORDER_LIST");
                } else {
                    order = 0;
                }
                String orderBy = AppNavigator.buildStarredWordsOrder(order, "Caracteres", "pinyin", null, "nivel_hsk", 8);
                // Path of the starred-words file, which is attached to each opened database under
                // the alias attached_starred.
                String path = applicationContext.getDatabasePath(AppUtils3.starredDatabaseName()).getPath();
                if (readableDatabase != null) {
                    readableDatabase.execSQL("ATTACH DATABASE '" + path + "' AS attached_starred");
                }
                Cursor cursorQuery;
                if (readableDatabase != null) {
                    // GROUP BY wordId leaves one row per word even if the list holds the same word
                    // more than once; the list id goes into the SQL text as a number.
                    cursorQuery = readableDatabase.rawQuery("SELECT Caracteres._id, Caracteres.nivel_hsk, Caracteres.caracter, Caracteres.tradicional, Caracteres.pinyin, Caracteres.tono, Caracteres.significado, Caracteres.audio, Caracteres.numero_caracteres, Caracteres.pinyin_sin_tono, Caracteres.significado_alternativo, Caracteres.numero_trazos_simplificado, Caracteres.numero_trazos_tradicional, StarredWords.date FROM Caracteres INNER JOIN attached_starred.StarredWords ON (Caracteres._id = StarredWords.wordId) WHERE Caracteres._id = StarredWords.wordId AND StarredWords.listId = "
                            + listId + " GROUP BY StarredWords.wordId ORDER BY " + orderBy, null);
                } else {
                    cursorQuery = null;
                }
                // Each source has its own column set and goes to the matching reader: Caracteres
                // rows here, Radicals rows to appendDecodedWordEntriesWithTimestamp, and chinese
                // rows to appendNormalizedWordEntries.
                CursorReaders.appendWordEntriesWithTimestamp(cursorQuery, arrayList, traditional);
                // Detached before the same file is attached to the next database under the same
                // alias.
                if (readableDatabase != null) readableDatabase.execSQL("DETACH DATABASE attached_starred");

                // Each optional source has its own try, so a failure there is printed and skipped
                // while the other sources still load.
                try {
                    // YctDB is read only when its file exists in the app's database folder.
                    if (applicationContext.getDatabasePath("YctDB").exists()) {
                        SQLiteDatabase yctDatabase = new AssetDbHelper(applicationContext).getReadableDatabase();
                        String yctOrderBy = AppNavigator.buildStarredWordsOrder(order, "Caracteres", "pinyin", null, "nivel_hsk", 8);
                        if (yctDatabase != null) {
                            yctDatabase.execSQL("ATTACH DATABASE '" + path + "' AS attached_starred");
                        }
                        Cursor yctCursor;
                        if (yctDatabase != null) {
                            yctCursor = yctDatabase.rawQuery("SELECT Caracteres._id, Caracteres.nivel_hsk, Caracteres.caracter, Caracteres.tradicional, Caracteres.pinyin, Caracteres.tono, Caracteres.significado, Caracteres.audio, Caracteres.numero_caracteres, Caracteres.pinyin_sin_tono, Caracteres.significado_alternativo, Caracteres.numero_trazos_simplificado, Caracteres.numero_trazos_tradicional, StarredWords.date FROM Caracteres INNER JOIN attached_starred.StarredWords ON (Caracteres._id = StarredWords.wordId) WHERE StarredWords.listId = "
                                    + listId + " GROUP BY StarredWords.wordId ORDER BY " + yctOrderBy, null);
                        } else {
                            yctCursor = null;
                        }
                        CursorReaders.appendWordEntriesWithTimestamp(yctCursor, arrayList, traditional);
                        if (yctCursor != null) yctCursor.close();
                        if (yctDatabase != null) yctDatabase.execSQL("DETACH DATABASE attached_starred");
                        if (yctDatabase != null) yctDatabase.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (applicationContext.getDatabasePath("Radicals").exists()) {
                        SQLiteDatabase radicalsDatabase = new RadicalsDatabaseHelper(applicationContext).getReadableDatabase();
                        // Radicals use a different table and column set, so the order clause is
                        // built with other arguments.
                        String radicalsOrderBy = AppNavigator.buildStarredWordsOrder(order, "Radicals", "pinyin", "radical", null, 16);
                        if (radicalsDatabase != null) {
                            radicalsDatabase.execSQL("ATTACH DATABASE '" + path + "' AS attached_starred");
                        }
                        Cursor radicalsCursor;
                        if (radicalsDatabase != null) {
                            radicalsCursor = radicalsDatabase.rawQuery("SELECT Radicals._id, Radicals.radical, Radicals.variant, Radicals.simplified, Radicals.position, Radicals.pinyin, Radicals.meaning, Radicals.stroke_count, StarredWords.date FROM Radicals INNER JOIN attached_starred.StarredWords ON (Radicals._id = StarredWords.wordId) WHERE StarredWords.listId = "
                                    + listId + " GROUP BY StarredWords.wordId ORDER BY " + radicalsOrderBy, null);
                        } else {
                            radicalsCursor = null;
                        }
                        CursorReaders.appendDecodedWordEntriesWithTimestamp(radicalsCursor, arrayList, traditional);
                        if (radicalsCursor != null) radicalsCursor.close();
                        if (radicalsDatabase != null) radicalsDatabase.execSQL("DETACH DATABASE attached_starred");
                        if (radicalsDatabase != null) radicalsDatabase.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The chinese source has no existence check and no try of its own, so an error
                // here goes to the outer catch, and the closes and the sort after it do not run.
                AssetDatabaseHelper assetDatabaseHelper = new AssetDatabaseHelper(applicationContext);
                SQLiteDatabase chineseDatabase = assetDatabaseHelper.getReadableDatabase();
                String chineseOrderBy = AppNavigator.buildStarredWordsOrder(order, "chinese", "pinyin", "pinyin3", null, 16);
                if (chineseDatabase != null) {
                    chineseDatabase.execSQL("ATTACH DATABASE '" + path + "' AS attached_starred");
                }
                Cursor chineseCursor;
                if (chineseDatabase != null) {
                    chineseCursor = chineseDatabase.rawQuery("SELECT chinese._id, chinese.simplified, chinese.traditional, chinese.pinyin, chinese.pinyin2, chinese.pinyin3, chinese.translation, chinese.freq, StarredWords.date FROM chinese INNER JOIN attached_starred.StarredWords ON (chinese._id = StarredWords.wordId) WHERE chinese._id = StarredWords.wordId AND StarredWords.listId = "
                            + listId + " GROUP BY StarredWords.wordId ORDER BY " + chineseOrderBy, null);
                } else {
                    chineseCursor = null;
                }
                CursorReaders.appendNormalizedWordEntries(applicationContext, chineseCursor, arrayList, traditional);
                if (chineseDatabase != null) chineseDatabase.execSQL("DETACH DATABASE attached_starred");
                if (chineseCursor != null) chineseCursor.close();
                // Cursors and helpers are closed only after every query of this build has run.
                if (cursorQuery != null) cursorQuery.close();
                hskDatabaseHelper.close();
                assetDatabaseHelper.close();
                if (readableDatabase != null) readableDatabase.close();
                if (chineseDatabase != null) chineseDatabase.close();
                // Each query orders only its own rows, so with setting 0 the merged list is sorted
                // once more across all sources into a new ArrayList.
                if (order == 0) {
                    CombinerFunction combinerFunction = new CombinerFunction(0);
                    List sortedList = CollectionUtils.sortedWith(arrayList, new ComparatorAdapter(0, combinerFunction));
                    arrayList = new ArrayList(sortedList);
                }
            } else {
                // Builds other than 13 open HskDatabaseHelper with 6. Its database holds
                // StarredWords itself, so the first query joins without an attach.
                SQLiteOpenHelper hskDatabaseHelper = new HskDatabaseHelper(6, applicationContext, null);
                SQLiteDatabase readableDatabase = hskDatabaseHelper.getReadableDatabase();
                AppContainer.dataAccess().getClass();
                LogTag logTag = AppSettings2.keyCache;
                AppUtils4.settings().getClass();
                int order;
                if (AppUtils3.hasKey(applicationContext, "KEY_ORDER_LIST")) {
                    order = AppUtils3.getInt(applicationContext, "KEY_ORDER_LIST");
                } else {
                    order = 0;
                }
                String orderBy = AppNavigator.buildStarredWordsOrder(order, "Caracteres", "pinyin", null, "nivel_hsk", 8);
                Cursor cursorQuery;
                if (readableDatabase != null) {
                    cursorQuery = readableDatabase.rawQuery("SELECT Caracteres._id, Caracteres.nivel_hsk, Caracteres.caracter, Caracteres.tradicional, Caracteres.pinyin, Caracteres.tono, Caracteres.significado, Caracteres.audio, Caracteres.numero_caracteres, Caracteres.pinyin_sin_tono, Caracteres.significado_alternativo, Caracteres.numero_trazos_simplificado, Caracteres.numero_trazos_tradicional, StarredWords.date FROM Caracteres INNER JOIN StarredWords ON (Caracteres._id = StarredWords.wordId) WHERE StarredWords.listId = "
                            + listId + " GROUP BY StarredWords.wordId ORDER BY " + orderBy, null);
                } else {
                    cursorQuery = null;
                }
                CursorReaders.appendWordEntriesWithTimestamp(cursorQuery, arrayList, traditional);
                // Closed right away; the later sources use new cursors on the same database.
                if (cursorQuery != null) cursorQuery.close();
                try {
                    // The HSK database file is attached as attached_hsk, and its table name is
                    // qualified with that alias in both the order clause and the query.
                    if (applicationContext.getDatabasePath(AppUtils3.hskDatabaseName()).exists()) {
                        String hskPath = applicationContext.getDatabasePath(AppUtils3.hskDatabaseName()).getPath();
                        String hskOrderBy = AppNavigator.buildStarredWordsOrder(order, "attached_hsk.Caracteres", "pinyin", null, "nivel_hsk", 8);
                        if (readableDatabase != null) {
                            readableDatabase.execSQL("ATTACH DATABASE '" + hskPath + "' AS attached_hsk");
                        }
                        Cursor hskCursor;
                        if (readableDatabase != null) {
                            hskCursor = readableDatabase.rawQuery("SELECT attached_hsk.Caracteres._id, attached_hsk.Caracteres.nivel_hsk, attached_hsk.Caracteres.caracter, attached_hsk.Caracteres.tradicional, attached_hsk.Caracteres.pinyin, attached_hsk.Caracteres.tono, attached_hsk.Caracteres.significado, attached_hsk.Caracteres.audio, attached_hsk.Caracteres.numero_caracteres, attached_hsk.Caracteres.pinyin_sin_tono, attached_hsk.Caracteres.significado_alternativo, attached_hsk.Caracteres.numero_trazos_simplificado, attached_hsk.Caracteres.numero_trazos_tradicional, StarredWords.date FROM attached_hsk.Caracteres INNER JOIN StarredWords ON (attached_hsk.Caracteres._id = StarredWords.wordId) WHERE StarredWords.listId = "
                                    + listId + " GROUP BY StarredWords.wordId ORDER BY " + hskOrderBy, null);
                        } else {
                            hskCursor = null;
                        }
                        CursorReaders.appendWordEntriesWithTimestamp(hskCursor, arrayList, traditional);
                        if (hskCursor != null) hskCursor.close();
                        if (readableDatabase != null) readableDatabase.execSQL("DETACH DATABASE attached_hsk");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (applicationContext.getDatabasePath("YctDB").exists()) {
                        String yctPath = applicationContext.getDatabasePath("YctDB").getPath();
                        String yctOrderBy = AppNavigator.buildStarredWordsOrder(order, "attached_yct.Caracteres", "pinyin", null, "nivel_hsk", 8);
                        if (readableDatabase != null) {
                            readableDatabase.execSQL("ATTACH DATABASE '" + yctPath + "' AS attached_yct");
                        }
                        Cursor yctCursor;
                        if (readableDatabase != null) {
                            yctCursor = readableDatabase.rawQuery("SELECT attached_yct.Caracteres._id, attached_yct.Caracteres.nivel_hsk, attached_yct.Caracteres.caracter, attached_yct.Caracteres.tradicional, attached_yct.Caracteres.pinyin, attached_yct.Caracteres.tono, attached_yct.Caracteres.significado, attached_yct.Caracteres.audio, attached_yct.Caracteres.numero_caracteres, attached_yct.Caracteres.pinyin_sin_tono, attached_yct.Caracteres.significado_alternativo, attached_yct.Caracteres.numero_trazos_simplificado, attached_yct.Caracteres.numero_trazos_tradicional, StarredWords.date FROM attached_yct.Caracteres INNER JOIN StarredWords ON (attached_yct.Caracteres._id = StarredWords.wordId) WHERE StarredWords.listId = "
                                    + listId + " GROUP BY StarredWords.wordId ORDER BY " + yctOrderBy, null);
                        } else {
                            yctCursor = null;
                        }
                        CursorReaders.appendWordEntriesWithTimestamp(yctCursor, arrayList, traditional);
                        if (yctCursor != null) yctCursor.close();
                        if (readableDatabase != null) readableDatabase.execSQL("DETACH DATABASE attached_yct");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Radicals go through the same steps of attach, query, read and detach, under the
                // alias attached_radicals.
                try {
                    if (applicationContext.getDatabasePath("Radicals").exists()) {
                        String radicalsPath = applicationContext.getDatabasePath("Radicals").getPath();
                        String radicalsOrderBy = AppNavigator.buildStarredWordsOrder(order, "attached_radicals.Radicals", "pinyin", "radical", null, 16);
                        if (readableDatabase != null) {
                            readableDatabase.execSQL("ATTACH DATABASE '" + radicalsPath + "' AS attached_radicals");
                        }
                        Cursor radicalsCursor;
                        if (readableDatabase != null) {
                            radicalsCursor = readableDatabase.rawQuery("SELECT attached_radicals.Radicals._id, attached_radicals.Radicals.radical, attached_radicals.Radicals.variant, attached_radicals.Radicals.simplified, attached_radicals.Radicals.position, attached_radicals.Radicals.pinyin, attached_radicals.Radicals.meaning, attached_radicals.Radicals.stroke_count, StarredWords.date FROM attached_radicals.Radicals INNER JOIN StarredWords ON (attached_radicals.Radicals._id = StarredWords.wordId) WHERE StarredWords.listId = "
                                    + listId + " GROUP BY StarredWords.wordId ORDER BY " + radicalsOrderBy, null);
                        } else {
                            radicalsCursor = null;
                        }
                        CursorReaders.appendDecodedWordEntriesWithTimestamp(radicalsCursor, arrayList, traditional);
                        if (radicalsCursor != null) radicalsCursor.close();
                        if (readableDatabase != null) readableDatabase.execSQL("DETACH DATABASE attached_radicals");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the helper and the single database remain to be closed, since each attach
                // was undone after its query.
                hskDatabaseHelper.close();
                if (readableDatabase != null) readableDatabase.close();
                if (order == 0) {
                    CombinerFunction combinerFunction = new CombinerFunction(0);
                    List sortedList = CollectionUtils.sortedWith(arrayList, new ComparatorAdapter(0, combinerFunction));
                    arrayList = new ArrayList(sortedList);
                }
            }
        } catch (Exception e) {
            // A failure outside the per-source blocks is printed, and the method still goes on to
            // show the list.
            e.printStackTrace();
        }
        // The query tag is null. showResults skips its outdated-query check only while
        // currentQuery is null, which holds in starred mode unless a search or showEmptyState has
        // set it.
        showResults(null, arrayList);
    }

    /**
     * Sets up the view once and starts its first content. It runs only if setup is not yet done
     * for this view, the fragment is added and rootView exists. In starred mode it shows the
     * placeholder and loads the words. In search mode it finds the tiles, spinner and field, loads
     * their animations, wires the field and buttons, and picks the first search from
     * characterToShow and sentenceToShow. After a completed setup the host is told the fragment is
     * ready.
     */
    public final void loadStarredList2() {
        if (!this.viewsInitialized && this.isAdded() && this.rootView != null) {
            // Set before the work, so a second call during setup does nothing; it stays set even
            // when the missing-list path returns early.
            this.viewsInitialized = true;
            StarredList languageFilterQ1;
            if (this.starredListId >= 0) {
                Object lock = AppDataAccess.lock;
                AppDataAccess appDataAccess = AppContainer.dataAccess();
                Context context = requireContext();
                int listId = this.starredListId;
                appDataAccess.getClass();
                languageFilterQ1 = AppDataAccess.getStarredList(context, listId);
            } else {
                languageFilterQ1 = null;
            }
            this.languageFilter = languageFilterQ1;
            // An id with no stored list ends the screen. A DictionaryListView host is finished,
            // any other host is left as it is, and nothing more is set up.
            if (this.starredListId >= 0 && languageFilterQ1 == null) {
                FragmentActivity activity = this.getActivity();
                DictionaryListView listView = activity instanceof DictionaryListView ? (DictionaryListView) activity : null;
                if (listView != null) {
                    listView.finish();
                }
                return;
            }
            super.bindViews();
            if (this.languageFilter != null) {
                showSentencePlaceholder();
            } else {
                prepareViews();
                int color = this.requireActivity().getColor(R.color.dictionary_app_tile_color);
                View view4 = this.rootView;
                this.firstAnimation = view4 != null ? (LottieAnimationView) view4.findViewById(R.id.tile1) : null;
                View view5 = this.rootView;
                this.secondAnimation = view5 != null ? (LottieAnimationView) view5.findViewById(R.id.tile2) : null;
                View view6 = this.rootView;
                this.thirdAnimation = view6 != null ? (LottieAnimationView) view6.findViewById(R.id.tile3) : null;
                View view7 = this.rootView;
                this.fourthAnimation = view7 != null ? (LottieAnimationView) view7.findViewById(R.id.tile4) : null;
                View view8 = this.rootView;
                emptyAnimation = view8 != null ? (LottieAnimationView) view8.findViewById(R.id.emptyTile) : null;
                AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                LottieAnimationView lottieAnimationView3 = this.firstAnimation;
                // Each tile's Lottie animation is tinted with the tile color and padded with its
                // own dimension; the empty-results tile reuses the microphone animation.
                AnimationHelper.loadAnimation(color, this.getResources().getDimensionPixelSize(R.dimen.dictionary_tile_content_padding), lottieAnimationView3, "animations/buttons/btn_history.json");
                LottieAnimationView lottieAnimationView4 = this.secondAnimation;
                AnimationHelper.loadAnimation(color, this.getResources().getDimensionPixelSize(R.dimen.dictionary_tile_icon_padding), lottieAnimationView4, "animations/buttons/btn_write.json");
                LottieAnimationView lottieAnimationView5 = this.thirdAnimation;
                AnimationHelper.loadAnimation(color, this.getResources().getDimensionPixelSize(R.dimen.dictionary_brushes_padding), lottieAnimationView5, "animations/buttons/btn_mic.json");
                LottieAnimationView lottieAnimationView6 = emptyAnimation;
                AnimationHelper.loadAnimation(color, this.getResources().getDimensionPixelSize(R.dimen.dictionary_brushes_padding), lottieAnimationView6, "animations/buttons/btn_mic.json");
                LottieAnimationView lottieAnimationView7 = this.fourthAnimation;
                AnimationHelper.loadAnimation(color, this.getResources().getDimensionPixelSize(R.dimen.dictionary_brushes_icon_padding), lottieAnimationView7, "animations/buttons/btn_hanzi.json");
                View view9 = this.rootView;
                View view10 = (LinearLayout) (view9 != null ? view9.findViewById(R.id.ll_buttons) : null);
                view10.getClass();
                view10.setVisibility(0);
                View view11 = this.rootView;
                this.loadingProgress = view11 != null ? (ProgressBar) view11.findViewById(R.id.progress_load) : null;
                View view12 = this.rootView;
                this.searchInput = view12 != null ? (EditText) view12.findViewById(R.id.et_search) : null;
                // The build with version 13 shows the same hint text with a different header
                // animation.
                boolean isHskApp = DictionaryApplication.appVersion == 13;
                View view = this.rootView;
                if (isHskApp) {
                    String string = this.getString(R.string.dictionary_search_scan_hint);
                    string.getClass();
                    showHeader(view, string, "animations/bingo/PET_HELLO.json");
                } else {
                    String string2 = this.getString(R.string.dictionary_search_scan_hint);
                    string2.getClass();
                    showHeader(view, string2, "animations/bingo/PET_WARNING.json");
                }
            }
            // Everything from here to the content step is for search mode only; starred mode gets
            // no field or button wiring.
            if (this.languageFilter == null) {
                View editText = this.searchInput;
                if (editText != null) {
                    editText.setFocusable(true);
                }
                EditText editText2 = this.searchInput;
                if (editText2 != null) {
                    // The popup is anchored to the field and given a TaskDispatcher2 built with
                    // this fragment and the field.
                    this.hintPopup = new InformationPageBinding(this.requireContext(), editText2, new TaskDispatcher2(8, this, editText2));
                }
                TextView textView = this.searchInput;
                if (textView != null) {
                    // TextWatcher callbacks also fire for setText, including the calls further
                    // down in this method.
                    textView.addTextChangedListener(new InputWatcher(0, this));
                }
                View view13 = this.searchInput;
                if (view13 != null) {
                    view13.setOnKeyListener(new EnterKeyListener(0, this));
                }
                if (this.languageFilter == null) {
                    EditText editText3 = this.searchInput;
                    Editable text;
                    // The tag hint counts only those setups that start with an empty field, and it
                    // stops once KEY_DICTIONARY_TAGS_HINT_SHOWN is true.
                    if (editText3 == null || (text = editText3.getText()) == null || StringUtils.isBlank(text)) {
                        Context context = this.getContext();
                        if (context != null) {
                            Object lock = AppDataAccess.lock;
                            AppContainer.dataAccess().getClass();
                            LogTag logTag = AppSettings2.keyCache;
                            AppUtils4.settings().getClass();
                            if (!AppUtils3.getBoolean(context, "KEY_DICTIONARY_TAGS_HINT_SHOWN")) {
                                // The stored count grows by one on each such setup. Setups that
                                // store 1 or 2 do nothing more; from 3 on, each one posts the
                                // runnable until the shown flag is set.
                                int entryCount = AppUtils3.getInt(context, "KEY_DICTIONARY_TAGS_HINT_ENTRY_COUNT") + 1;
                                AppUtils3.putInt(entryCount, context, "KEY_DICTIONARY_TAGS_HINT_ENTRY_COUNT");
                                if (entryCount >= 3) {
                                    View searchInputView = this.searchInput;
                                    if (searchInputView != null) {
                                        // post puts the runnable on the field's message queue, so
                                        // it runs after this setup has returned.
                                        searchInputView.post(new DictionarySearchRunnable(this, 2));
                                    }
                                }
                            }
                        }
                    }
                }
                View view14 = this.rootView;
                LottieAnimationView view15 = view14 != null ? (LottieAnimationView) view14.findViewById(R.id.ib_close) : null;
                AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                // The close and paste buttons are tinted with accentColor; each gets an
                // ActionButtonTouchListener, told apart by its last argument, 0 or 1.
                AnimationHelper.loadAnimation(this.accentColor, 0, view15, "animations/buttons/btn_close.json");
                if (view15 != null) {
                    view15.setOnTouchListener(new ActionButtonTouchListener(this, view15, 0));
                }

                View view16 = this.rootView;
                LottieAnimationView view17 = view16 != null ? (LottieAnimationView) view16.findViewById(R.id.ib_paste) : null;
                AnimationHelper.loadAnimation(this.accentColor, this.getResources().getDimensionPixelSize(R.dimen.dictionary_brushes_padding), view17, "animations/buttons/btn_paste.json");
                if (view17 != null) {
                    view17.setOnTouchListener(new ActionButtonTouchListener(this, view17, 1));
                }

                // The four tile listeners share one class and differ only by their index, 0 to 3.
                LottieAnimationView lottieAnimationView10 = this.firstAnimation;
                if (lottieAnimationView10 != null) {
                    lottieAnimationView10.setOnTouchListener(new DictionarySearchTouchListener(this, 0));
                }
                LottieAnimationView lottieAnimationView11 = this.secondAnimation;
                if (lottieAnimationView11 != null) {
                    lottieAnimationView11.setOnTouchListener(new DictionarySearchTouchListener(this, 1));
                }
                LottieAnimationView lottieAnimationView12 = this.thirdAnimation;
                // The microphone tile's animation is loaded again, this time with color -1, which
                // is opaque white as an ARGB int.
                AnimationHelper.loadAnimation(-1, this.getResources().getDimensionPixelSize(R.dimen.dictionary_brushes_padding), lottieAnimationView12, "animations/buttons/btn_mic.json");
                LottieAnimationView lottieAnimationView13 = this.thirdAnimation;
                if (lottieAnimationView13 != null) {
                    lottieAnimationView13.setOnTouchListener(new DictionarySearchTouchListener(this, 2));
                }
                LottieAnimationView lottieAnimationView14 = emptyAnimation;
                if (lottieAnimationView14 != null) {
                    lottieAnimationView14.setOnTouchListener(new DictionarySearchTouchListener(this, 3));
                }
            }
            content:
            {
                if (this.languageFilter != null) {
                    // Makes showResults leave the title label alone and skip the scroll runnable,
                    // and is passed on to the list adapter.
                    this.showingSortLabel = true;
                    showSentencePlaceholder();
                    loadStarredList();
                } else {
                    // When both a character and a sentence are given, build 13 shows the empty
                    // state, and other builds search the character at once without filling the
                    // field.
                    String str = this.characterToShow;
                    Boolean hasCharacter = str != null ? Boolean.valueOf(str.length() > 0) : null;
                    hasCharacter.getClass();
                    if (hasCharacter) {
                        String sentence = this.sentenceToShow;
                        Boolean hasSentence = sentence != null ? Boolean.valueOf(sentence.length() > 0) : null;
                        hasSentence.getClass();
                        if (hasSentence) {
                            if (DictionaryApplication.appVersion == 13) {
                                showEmptyState();
                                break content;
                            }
                            searchWord(this.characterToShow);
                            break content;
                        }
                    }
                    String str2 = this.characterToShow;
                    Boolean hasCharacter2 = str2 != null ? Boolean.valueOf(str2.length() > 0) : null;
                    hasCharacter2.getClass();
                    if (hasCharacter2) {
                        // With only a character, it is written into the field with the flag set
                        // first. For example, characterToShow "好" and an empty sentence put "好" in
                        // the field.
                        this.inputSetFromCode = true;
                        TextView textView2 = this.searchInput;
                        if (textView2 != null) {
                            textView2.setText(this.characterToShow);
                        }
                    } else {
                        String sentence = this.sentenceToShow;
                        Boolean hasSentence = sentence != null ? Boolean.valueOf(sentence.length() > 0) : null;
                        hasSentence.getClass();
                        if (hasSentence) {
                            this.inputSetFromCode = true;
                            TextView textView3 = this.searchInput;
                            if (textView3 != null) {
                                textView3.setText(this.sentenceToShow);
                            }
                        } else if (DictionaryApplication.appVersion == 13) {
                            showEmptyState();
                        } else {
                            searchWord("");
                        }
                    }
                }
            }
            // After setup, the home or list screen that hosts the fragment is told it is ready.
            FragmentActivity hostActivity = this.requireActivity();
            if (hostActivity instanceof DictionaryAppHomeView) {
                ((DictionaryAppHomeView) hostActivity).onFragmentReady();
                return;
            }
            ((DictionaryListView) hostActivity).onFragmentReady();
        }
    }

    /**
     * Shows a result list tagged with the query s it answers. Nothing happens once the fragment is
     * detached or its view is gone, and lists for an outdated query are dropped. Otherwise the
     * list replaces the content of items, the count and tiles update, the adapter is refreshed or
     * created, the title shows the keyword, an empty result may be logged, the progress is hidden
     * and the host is notified.
     */
    public final void showResults(String s, ArrayList arrayList) {
        if (this.isAdded() && this.rootView != null) {
            String str = this.currentQuery;
            // A list is outdated when currentQuery is set and s does not match it; with
            // currentQuery "ni", a late list for "n" is dropped. While currentQuery is null, every
            // list is taken.
            if (str == null ? false : !AppUtils5.equalsNullable(s, str)) {
                // Results of an outdated query: only hide the progress if no search is still running.
                Job job = this.searchJob;
                if (job == null || !job.isActive()) {
                    hideProgress();
                }
                return;
            }
            // The rows are copied into items rather than replacing the reference, because the
            // adapter is built below from items.
            ArrayList arrayList2 = this.items;
            if (arrayList2 != null) {
                arrayList2.clear();
            }
            if (arrayList2 != null) {
                arrayList2.addAll(arrayList);
            }
            if (arrayList2 != null) {
                Object lock = AppDataAccess.lock;
                AppDataAccess appDataAccess = AppContainer.dataAccess();
                Context context = requireContext();
                appDataAccess.getClass();
                // When the setting excludes starred words and subtractStarredCount is set, the
                // shown count leaves them out: 40 results and 12 distinct starred word ids give
                // 28.
                if (AppDataAccess.isStarredExcluded(context) && this.subtractStarredCount) {
                    int size = arrayList2.size();
                    AppDataAccess appDataAccessQ = AppContainer.dataAccess();
                    Context contextRequireContext = requireContext();
                    appDataAccessQ.getClass();
                    LogTag starredDbHolder = StarredWordDb.holder;
                    starredDbHolder.getValue();
                    int intValue;
                    try {
                        SQLiteOpenHelper hskDatabaseHelper = new HskDatabaseHelper(6, contextRequireContext, null);
                        SQLiteDatabase readableDatabase = hskDatabaseHelper.getReadableDatabase();
                        Cursor cursor;
                        if (readableDatabase != null) {
                            // Counts distinct word ids in StarredWords across all lists, not only
                            // the ones among the results.
                            cursor = readableDatabase.rawQuery("SELECT COUNT(DISTINCT wordId) FROM StarredWords", null);
                        } else {
                            cursor = null;
                        }
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        Integer numValueOf = cursor != null ? Integer.valueOf(cursor.getInt(0)) : null;
                        hskDatabaseHelper.close();
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (numValueOf != null) {
                            intValue = numValueOf.intValue();
                        } else {
                            intValue = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed count subtracts nothing, so the full size is shown.
                        intValue = 0;
                    }
                    updateSummaryText(size - intValue);
                } else {
                    updateSummaryText(arrayList2.size());
                }
                String tag = this.TAG;
                arrayList2.size();
                tag.getClass();
            }
            boolean adapterRefreshed = false;
            // An existing adapter already holds items, so it only needs a refresh; the adapter is
            // built only for the first result.
            if (this.adapter3 != null) {
                updateTiles();
                RecyclerAdapterBase itemAdapter = this.adapter3;
                if (itemAdapter != null) {
                    itemAdapter.refresh();
                    adapterRefreshed = true;
                }
            }
            if (!adapterRefreshed) {
                updateTiles();
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setHasFixedSize(true);
                }
                updateLayoutManager();
                // The adapter gets the shared items list, the keyword and the sort-label flag. The
                // item animator is removed so that content changes are not animated.
                this.adapter3 = new WordListAdapter(this, arrayList2, this.keyword, this.showingSortLabel);
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setItemAnimator(null);
                }
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(this.adapter3);
                }
                updateLayoutManager();
            }
            if (!this.showingSortLabel) {
                String str2 = this.keyword;
                // Doubled single quotes are shown as one, so keyword it''s appears as 'it's' under
                // the bold label.
                String shownKeyword = str2 != null ? StringUtils.replace(str2, "''", "'", false) : null;
                TextView titleLabel = this.resultsLabel;
                if (titleLabel != null) {
                    // Flag 63 is Html.FROM_HTML_MODE_COMPACT.
                    Spanned spannedFromHtml = Html.fromHtml(Strings.concat("<b>", getString(R.string.dictionary_search_query_label), "</b><br/>'", shownKeyword, "'"), 63);
                    spannedFromHtml.getClass();
                    titleLabel.setText(spannedFromHtml);
                }
            }
            updateEmptyState();
            // An empty result is logged as dictionary_search_no_results only when every keyword
            // character passes TextFormatter.isValidChar. An empty keyword passes, because the
            // loop never runs.
            if (arrayList2 != null && arrayList2.isEmpty()) {
                String str3 = this.keyword;
                if (str3 != null) {
                    char[] chars = str3.toCharArray();
                    chars.getClass();
                    boolean allValid = true;
                    for (char c : chars) {
                        TextFormatter textFormatter = TextFormatter.INSTANCE;
                        if (!TextFormatter.isValidChar(c)) {
                            allValid = false;
                            break;
                        }
                    }
                    if (allValid) {
                        LogTag analyticsHolder = AnalyticsLogger.holder;
                        AnalyticsLogger analyticsLogger = StudyHelpers.analyticsLogger();
                        Context contextRequireContext2 = this.requireContext();
                        analyticsLogger.getClass();
                        Map mapSingletonMap = Collections.singletonMap("search_term", str3);
                        mapSingletonMap.getClass();
                        AnalyticsLogger.logEvent(contextRequireContext2, "dictionary_search_no_results", mapSingletonMap);
                    }
                }
            }
            hideProgress();
            // In search mode, a runnable is posted to the list, so it runs after this call returns
            // on the UI thread.
            if (!this.showingSortLabel) {
                View recyclerView4 = this.recyclerView;
                if (recyclerView4 != null) {
                    recyclerView4.post(new DictionarySearchRunnable(this, 1));
                }
            }
            FragmentActivity activity = this.getActivity();
            BaseDictionaryActivity baseDictionaryActivity = null;
            if (activity instanceof BaseDictionaryActivity) {
                baseDictionaryActivity = (BaseDictionaryActivity) activity;
            }
            // A BaseDictionaryActivity host is told through ZERO_HELPER that results were shown.
            if (baseDictionaryActivity != null) {
                AppUtils3.ZERO_HELPER.onResultsShown(baseDictionaryActivity);
            }
        }
    }

    /** Runs the search for the current text again. */
    public final void reload() {
        performSearch();
    }

    /** The pager was built again: a page that has its views runs its search again. */
    public final void resetPage() {
        // getView() is null before onCreateView and after onDestroyView, so pages without views
        // are skipped.
        if (getView() != null) {
            reload();
        }
    }

    /** The keyboard goes away before the list changes its mode, so the whole list shows. */
    public final void hideKeyboard() {
        View input = this.searchInput;
        if (input == null) {
            return;
        }
        input.clearFocus();
        // The service is checked by type, so the keyboard stays as it is when no input method
        // manager is returned.
        Object service = input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof android.view.inputmethod.InputMethodManager) {
            ((android.view.inputmethod.InputMethodManager) service).hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * Replaces any running entries load with a new EntriesLoadTask on the view's lifecycle scope.
     * getViewLifecycleOwner throws IllegalStateException when there is no view.
     */
    public final void loadEntries() {
        Job job = this.entriesJob;
        if (job != null) {
            job.cancel(null);
        }
        this.entriesJob = CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new EntriesLoadTask(this, null, 1), 3);
    }

    /**
     * Appends to the current text rather than replacing it, so "你" plus "好" leaves "你好". The flag
     * is set first because setText fires the field's watcher.
     */
    public final void appendToInput(String str) {
        this.inputSetFromCode = true;
        EditText textView = this.searchInput;
        if (textView != null) {
            textView.setText(((Object) textView.getText()) + str);
        }
    }

    /**
     * Shown for starred lists. The warning area is hidden, the header uses the find animation, and
     * the label shows a bold heading above two sentence parts, each followed by a period.
     */
    public final void showSentencePlaceholder() {
        prepareViews();
        View view2 = this.rootView;
        if (view2 != null) {
            View warningView = (RelativeLayout) view2.findViewById(R.id.pb_warning);
            if (warningView != null) {
                warningView.setVisibility(8);
            }
        }
        View view = this.rootView;
        String str4 = this.getString(R.string.dictionary_search_scan_hint);
        str4.getClass();
        showHeader(view, str4, "animations/bingo/PET_FIND.json");
        TextView textView = this.resultsLabel;
        if (textView != null) {
            String str = getString(R.string.dictionary_looks_for_no_results_sentence_heading);
            String str2 = getString(R.string.dictionary_looks_for_no_results_sentence_part1);
            String str3 = getString(R.string.dictionary_looks_for_no_results_sentence_part2);
            Spanned spannedFromHtml = Html.fromHtml(StringHelper.buildFiveStrings("<b>", str, "</b><br/>", str2, ". ").append(str3).append(".").toString(), 63);
            spannedFromHtml.getClass();
            textView.setText(spannedFromHtml);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.clickIntervalMillis = 350L;
        // The class's simple name; showResults reads it.
        this.TAG = DictionarySearchFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    /** The view is made and attached, so its input can take focus. */
    public final boolean isReady() {
        return isAdded() && getView() != null;
    }

    /** The shown count after a word left the list. */
    public final void updateCount(int count) {
        updateSummaryText(count);
    }

    public final void refreshTiles() {
        updateTiles();
    }
}
