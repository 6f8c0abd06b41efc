/*
 * Shows a grid of sentence cards on a vocabulary screen. onCreateView restores position,
 * resourceId and wordId from arguments and then saved state, and allows loading only under an
 * unlocked VocabularyView; onViewCreated calls startLoading, which launches a VocabularyLoader job
 * in the view's lifecycle scope. showResults and showLoadError take a finished or failed load,
 * rebuild the adapter, keep the host's reviewed and required sentence sets in step and size a
 * staggered grid from resources. ResultListener callbacks open other activities, launch a task for
 * a card or send a report email. onDestroyView cancels the job and drops view references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Collections;

public final class WordListFragment extends SpeechBaseFragment implements ResultListener {

    /**
     * Bundle keys shared by arguments and saved state; onSaveInstanceState writes the same keys
     * onCreateView reads.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_RESOURCE_ID = "resourceId";
    private static final String KEY_WORD_ID = "wordId";

    public WordEntry2 wordList;
    /**
     * A negative position means nothing is saved in onSaveInstanceState.
     */
    public int position;
    public int resourceId;
    /**
     * Null when no bundle read holds KEY_WORD_ID.
     */
    public Integer wordId;
    /**
     * The host's courseTask, set by startLoading; non-null adds bottom padding, drives the read
     * gate in showResults and makes onResult return early.
     */
    public Lesson sharedDataHolder;
    /**
     * Stops startLoading from launching twice; cleared by showLoadError and onDestroyView, not by
     * showResults.
     */
    public boolean isLoading;
    public boolean hasVocabularyData;
    // Set while the list scrolls (RecyclerScrollListener2, kind 1).
    public boolean isScrolling;
    /**
     * Column count the current gridDecoration was built for; -1 forces a new decoration.
     */
    public int spanCount = -1;
    public GridSpacingDecoration gridDecoration;
    public StudyCardState adapter2;
    public Job loadJob;
    
    public WordListFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_word_list, null);

        SpeechBaseFragment.applyStoredLocale(requireContext());

        Bundle args = getArguments();
        if (args != null) {
            // Saved state is read after arguments, so after recreation it wins; each getInt falls
            // back to the current field value.
            position = args.getInt(KEY_POSITION, position);
            resourceId = args.getInt(KEY_RESOURCE_ID, resourceId);
            // wordId is recomputed from each bundle present, so a saved state without the key
            // resets it to null even if the arguments had one.
            wordId = args.containsKey(KEY_WORD_ID) ? Integer.valueOf(args.getInt(KEY_WORD_ID)) : null;
        }
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION, position);
            resourceId = savedInstanceState.getInt(KEY_RESOURCE_ID, resourceId);
            wordId = savedInstanceState.containsKey(KEY_WORD_ID) ? Integer.valueOf(savedInstanceState.getInt(KEY_WORD_ID)) : null;
        }

        Activity activity = getActivity();
        if (activity != null) {
            RelativeLayout container = (RelativeLayout) activity.findViewById(resourceId);
        }

        View layout = rootView;
        recyclerView = layout != null ? (RecyclerView) layout.findViewById(R.id.sentence_list) : null;

        Activity parent = getActivity();

        // hasVocabularyData is true only under a VocabularyView whose isContentUnlocked() returns
        // true. Otherwise startLoading does nothing.
        boolean dashTestTabMode = parent instanceof VocabularyView;
        hasVocabularyData = dashTestTabMode && ((VocabularyView) parent).isContentUnlocked();
        return rootView;
    }

    // ========================= onViewCreated =========================

    @Override
    public final void onViewCreated(View v, Bundle s) {
        startLoading();
    }

    // ========================= onSaveInstanceState =========================

    @Override
    public final void onSaveInstanceState(Bundle state) {
        // Nothing is saved while position is negative; wordId is written only when non-null,
        // matching the containsKey check on restore.
        if (position >= 0) {
            state.putInt(KEY_POSITION, position);
            state.putInt(KEY_RESOURCE_ID, resourceId);
            Integer wordId = this.wordId;
            if (wordId != null) {
                state.putInt(KEY_WORD_ID, wordId);
            }
        }
    }

    // ========================= Lifecycle =========================

    @Override
    public final void onDestroy() {
        // The shared audio player is stopped on pause and released on destroy.
        AppUtils4.getAudioPlayer().release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AppUtils4.getAudioPlayer().stop();
        super.onPause();
    }

    // ========================= ResultListener implementation =========================

    @Override
    public final void onStarted() {
        Intent intent = new Intent(getActivity(), ProVersionView.class);
        intent.putExtra("modo", 1025);
        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.stay_still, R.anim.slide_out_bottom);
        }
    }

    @Override
    public final void onMessage(String word) {
        Intent intent;
        // appVersion 13 opens DictionaryAppHomeView, any other value
        // DictionaryListNonSingleTaskView; both get the word and SPLITTED_SENTENCE true.
        boolean appSearch = DictionaryApplication.appVersion == 13;
        Context context = getActivity();
        Class cls = appSearch ? DictionaryAppHomeView.class : DictionaryListNonSingleTaskView.class;

        intent = new Intent(context, cls);
        intent.putExtra("CARACTERER_TO_OPEN", word);
        intent.putExtra("SPLITTED_SENTENCE", true);

        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
        }
    }

    // ========================= Data loading =========================

    public final void startLoading() {
        Object ownerValue = getViewLifecycleOwnerLiveData().getValue();
        LifecycleOwner session = (LifecycleOwner) ownerValue;
        
        // All five conditions must hold: a live view lifecycle owner, unlocked vocabulary, no load
        // in flight, an attached fragment and an inflated view. isLoading is set before launching,
        // so later calls do nothing until it is cleared.
        if (session != null && hasVocabularyData && !isLoading && isAdded() && rootView != null) {
            isLoading = true;
            Activity parent = getActivity();
            // Only a VocabularyView host supplies courseTask; under any other host
            // sharedDataHolder becomes null.
            BaseDictionaryActivity dtView = parent instanceof VocabularyView ? (VocabularyView) parent : null;
            this.sharedDataHolder = dtView != null ? dtView.courseTask : null;

            // Extra bottom padding while a lesson is attached
            if (this.sharedDataHolder != null) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    int extraPadding = getResources().getDimensionPixelSize(R.dimen.h_padding);
                    // Replaces only the bottom padding and turns off clipToPadding so items can
                    // draw into the padding area while scrolling.
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), extraPadding);
                    recyclerView.setClipToPadding(false);
                }
            }

            RecyclerView rv = this.recyclerView;
            if (rv != null) ViewUtils.setupRecyclerView(rv);

            int appVersion = DictionaryApplication.appVersion;
            // pointer43Mode is true only for appVersion 21 to 24 inclusive.
            boolean pointer43Mode = appVersion == 21
                    || appVersion == 22
                    || appVersion == 23
                    || appVersion == 24;

            final VocabularyLoadRequest request = new VocabularyLoadRequest(position, wordId, sharedDataHolder, pointer43Mode);

            VocabularyLoader templates = new VocabularyLoader(Objects.requireNonNull(requireContext().getApplicationContext()));

            // The job runs in the view lifecycle scope; loadJob keeps it so onDestroyView can
            // cancel it explicitly.
            loadJob = CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(session), null, null, new WordLookupLambda(templates, request, this, null, 3), 3);
        }
    }

    @Override
    public final void onDetails(String type, String model, String error, String logs) {
        Activity parent = getActivity();
        BaseDictionaryActivity dtView = parent instanceof BaseDictionaryActivity ? (BaseDictionaryActivity) parent : null;

        Context context = requireContext();
        Lesson lesson = this.sharedDataHolder;
        // lesson != null tells the report whether a lesson is attached; courseModule comes from
        // any BaseDictionaryActivity host, while courseTask needs a VocabularyView.
        FeedbackEmails.sendReportEmail(context, type, model, error, logs, lesson != null, dtView != null ? dtView.courseModule : null, lesson);
    }

    public final void showResults(ArrayList<ChineseSentenceState> results) {
        // Results that arrive after isAdded() turns false or after the view is gone are dropped.
        if (!isAdded() || rootView == null) return;

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        // updateLayoutManager runs before and after the adapter is set; the second call changes
        // nothing unless the column count changed in between.
        updateLayoutManager();

        Lesson shd = sharedDataHolder;
        if (shd != null) {
            Activity parent = getActivity();
            VocabularyView vv = parent instanceof VocabularyView ? (VocabularyView) parent : null;
            if (vv != null) {
                Set<Integer> prevReviewed = vv.reviewedSentenceIds;
                Set<Integer> prevRequired = vv.requiredSentenceIds;
                if (vv.isExpanded) {
                    // Stable id per card: its own id, else a hash of its text
                    Set<Integer> polledIds = new LinkedHashSet<>();
                    for (ChineseSentenceState card : results) {
                        int stableId = card.id;

                        // A card with id 7 keeps 7; a card with id 0 and audio "a.mp3" gets
                        // "a.mp3".hashCode().
                        if (stableId <= 0) {
                            String uuid = card.audio;
                            stableId = uuid != null ? uuid.hashCode() : (card.firstPart + card.pinyin + card.translation + card.translation).hashCode();
                        }
                        polledIds.add(stableId);
                    }
                    // requiredSentenceIds is replaced in place with this batch's ids, and if they
                    // changed, reviewed ids not in the batch are dropped. Example: required {1,2},
                    // reviewed {1,3}, new ids {1,4}: required becomes {1,4}, reviewed {1}.
                    boolean pollUnchanged = polledIds.equals(prevRequired);
                    prevRequired.clear();
                    prevRequired.addAll(polledIds);
                    if (!pollUnchanged) {
                        prevReviewed.retainAll(prevRequired);
                    }
                    // The gate completes only when the batch is non-empty and every required id is
                    // reviewed; in the example above reviewed {1} lacks 4, so gateCompleted is
                    // false.
                    boolean allRead = !prevRequired.isEmpty() && prevReviewed.containsAll(prevRequired);
                    vv.gateCompleted = allRead;
                    vv.unlockGate();
                }
            }
        }

        Activity activity = getActivity();
        VocabularyView vocabularyView = activity instanceof VocabularyView ? (VocabularyView) activity : null;
        // The adapter gets a copy of reviewedSentenceIds, so later changes to the host set do not
        // reach it, or an empty set when the host is not a VocabularyView.
        Set<Integer> reviewedIds = vocabularyView != null ? new LinkedHashSet<>(vocabularyView.reviewedSentenceIds) : null;
        if (reviewedIds == null) {
            reviewedIds = Collections.emptySet();
        }

        // This cast and the requireActivity cast below throw ClassCastException under any host
        // other than a VocabularyView.
        VocabularyView vocabularyView1 = (VocabularyView) getActivity();
        boolean hasPendingUpdate = vocabularyView1 != null ? vocabularyView1.hasPendingUpdate : false;

        adapter2 = new StudyCardState(this, results, wordList, hasPendingUpdate, sharedDataHolder != null, reviewedIds);
        RecyclerView recyclerView1 = this.recyclerView;
        if (recyclerView1 != null) {
            recyclerView1.setAdapter(adapter2);
        }
        updateLayoutManager();
        View recyclerView11 = this.recyclerView;
        if (recyclerView11 != null) {
            recyclerView11.setVisibility(View.VISIBLE);
        }

        ((VocabularyView) requireActivity()).hideLoading();

        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Each call to showResults adds another listener of kind 1.
            RecyclerScrollListener2 scrollListener = new RecyclerScrollListener2(1, this);
            recyclerView2.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public final void onResult(ChineseSentenceState card) {
        Lesson shd = this.sharedDataHolder;
        // With a lesson attached, card results are ignored; otherwise a ResumableTask for the card
        // is launched in the view lifecycle scope.
        if (shd != null) {
            return;
        }
        boolean sandboxModeFree = DictionaryApplication.sandboxMode;
        boolean isPremium = true;
        if (isPremium) {
            CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ResumableTask(this, card, null, 28), 3);
            return;
        }
        onStarted();
    }

    public final void showLoadError(Exception error) {
        // Clearing isLoading lets a later startLoading launch again.
        isLoading = false;
        Activity parent = getActivity();
        VocabularyView vv = parent instanceof VocabularyView ? (VocabularyView) parent : null;
        if (vv != null) {
            // In expanded mode a failed load empties both id sets and marks the gate not completed
            // before unlocking it.
            if (vv.isExpanded) {
                vv.requiredSentenceIds.clear();
                vv.reviewedSentenceIds.clear();
                vv.gateCompleted = false;
                vv.unlockGate();
            }

            vv.hideLoading();
            // While gateVisible is set no further error dialog is shown, and none appears for a
            // finishing or destroyed activity. Offline hosts get showErrorDialog, connected ones a
            // dialog built from string resources; both share the same TaskDispatcher retry action.
            if (!vv.gateVisible && !vv.isFinishing() && !vv.isDestroyed()) {
                vv.gateVisible = true;
                error.printStackTrace();
                TaskDispatcher retryAction = new TaskDispatcher(16, vv);
                if (!vv.isConnected()) {
                    AppUtils3.showErrorDialog(vv, retryAction);
                } else {
                    AppUtils3.setDialogIcon(vv, R.drawable.ic_premium_in_dashboard_icon, null);
                    String title = vv.getString(R.string.vocab_load_error_title);
                    String message = vv.getString(R.string.vocab_load_error_message);
                    String retryBtn = vv.getString(R.string.retry_button);
                    BaseDictionaryActivity.showDialogWithOptions(vv, title, message, retryBtn, null, retryAction, null, null, false, 0L, false, false, false, true, false, Boolean.FALSE, false, null, 466784);
                }
            }
        }
    }

    // ========================= Grid Preferences =========================

    public final void updateLayoutManager() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }

        // The column count comes from resources, so it can change with configuration;
        // onConfigurationChanged reruns this method.
        int columns = getResources().getInteger(R.integer.staggered_column_count);

        int savedPosition = -1;

        StaggeredGridLayoutManager lm1 = recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager 
            ? (StaggeredGridLayoutManager) recyclerView.getLayoutManager() 
            : null;
        
        if (null != lm1) {
            // Keeps the highest last-visible position across spans so a new manager can scroll
            // back to it; spans reporting {8, 10} give savedPosition 10, and a null from maxOrNull
            // leaves it at -1.
            int[] lastVisible = new int[lm1.getSpanCount()];
            lm1.findLastVisibleItemPositions(lastVisible);
            Integer maxVisible = ArrayUtils2.maxOrNull(lastVisible);
            if (maxVisible != null) savedPosition = maxVisible;
        }

        // A new manager is made only when none exists or its span count differs, so a repeat call
        // keeps the current manager and scroll state.
        if (lm1 == null || lm1.getSpanCount() != columns) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL));
            if (savedPosition != -1) {
                recyclerView.scrollToPosition(savedPosition);
            }
        }

        RecyclerView rv = this.recyclerView;
        if (null != rv) {
            GridSpacingDecoration decoration = this.gridDecoration;
            // The decoration is rebuilt only when missing or built for another column count; the
            // old one is removed first so spacing is not added twice.
            if (decoration == null || this.spanCount != columns) {
                if (decoration != null) {
                    rv.removeItemDecoration(decoration);
                }
                int spacingPx = getResources().getDimensionPixelSize(R.dimen.card_grid_spacing);
                GridSpacingDecoration gd = new GridSpacingDecoration(spacingPx, columns, spacingPx);
                this.gridDecoration = gd;
                rv.addItemDecoration(gd);
                this.spanCount = columns;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration lang) {
        super.onConfigurationChanged(lang);
        updateLayoutManager();
    }

    @Override
    public final void onDestroyView() {
        // Cancels the load and clears isLoading so a recreated view can load again; adapter,
        // decoration and spanCount are reset so the next updateLayoutManager builds fresh ones.
        // Nulling rootView makes showResults and startLoading return early until onCreateView runs
        // again.
        Job it = this.loadJob;
        if (it != null) {
            it.cancel(null);
        }
        this.loadJob = null;
        this.isLoading = false;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.adapter2 = null;
        this.gridDecoration = null;
        this.spanCount = -1;
        this.recyclerView = null;
        this.rootView = null;
        super.onDestroyView();
    }
}
