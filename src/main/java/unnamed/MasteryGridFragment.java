package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;

/**
 * The grid of the HSK characters, one cell each. Its arguments choose the page: showProgress
 * colours each cell by how well the character is known and opens a panel of its facts on a tap;
 * showMistakes keeps only the characters failed in a game; otherwise (the practice page of the
 * home and the test page of the dictionary list) a tap opens the character's word page.
 * isDictionaryApp marks the page of the dictionary app's home.
 */
public final class MasteryGridFragment extends SpeechBaseFragment {
    /** Asks for the mistakes a character has gathered in every game, not only the current one. */
    public static final int ALL_GAMES = 0;
    /** Cells are at least this wide, in dp; the grid gets as many columns as fit. */
    public static final int CELL_WIDTH_DP = 56;

    public boolean showMistakes;
    public boolean showProgress;
    public boolean isDictionaryApp;
    /** The characters in the order shown; shuffled in place by the list's shuffle button. */
    public ArrayList characters;
    public boolean isDefaultHskOrder = true;
    public ModuleListAdapter adapter4;
    public int colorAnimationTint;
    /** The cell whose facts the panel shows, -1 while it shows none. */
    public int selectedWordMasterPosition = -1;
    public String searchText = "";
    public boolean includeAll = true;
    /** Bumped by each load, so that the results of an older one are dropped. */
    public long searchGeneration;
    public Object searchJob;
    public View progressView;
    public final ActivityResultLauncher activityLauncher;

    public MasteryGridFragment() {
        // Registered while constructed, as a fragment must. Back from a word page or a game,
        // what is known may have changed, so the grid is read again.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> loadCharacterList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = MasteryGridFragment.class.getSimpleName();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showMistakes = arguments.getBoolean("showMistakes", false);
            this.showProgress = arguments.getBoolean("showProgress", false);
            this.isDictionaryApp = arguments.getBoolean("isDictionaryApp", false);
        }
        if (savedInstanceState != null) {
            this.selectedWordMasterPosition = savedInstanceState.getInt("selectedWordMasterPosition", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedWordMasterPosition", this.selectedWordMasterPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        SpeechBaseFragment.applyStoredLocale(context);
        View root = inflater.inflate(R.layout.fragment_mastery_grid, container, false);
        this.rootView = root;
        this.progressView = root.findViewById(R.id.loading);
        this.colorAnimationTint = context.getColor(R.color.master_status_color_default);

        RecyclerView grid = root.findViewById(R.id.recycler_view);
        this.recyclerView = grid;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int columns = Math.max(1, (int) (metrics.widthPixels / metrics.density) / CELL_WIDTH_DP);
        grid.setLayoutManager(new GridLayoutManager(context, columns));
        grid.setHasFixedSize(true);

        // The level buttons jump to the first character of HSK 1 to 6.
        int[] levelButtons = {R.id.level_button_1, R.id.level_button_2, R.id.level_button_3,
                R.id.level_button_4, R.id.level_button_5, R.id.level_button_6};
        for (int i = 0; i < levelButtons.length; i++) {
            View button = root.findViewById(levelButtons[i]);
            if (button != null) {
                button.setOnClickListener(new PageClickListener(this, i));
            }
        }
        LottieAnimationView refreshButton = root.findViewById(R.id.refresh_button);
        if (refreshButton != null) {
            refreshButton.setOnTouchListener(new TouchFeedbackListener(1, this, refreshButton));
        }
        View details = root.findViewById(R.id.grid_details_panel);
        if (details != null) {
            // The panel opens on a tap on a cell of the progress page only.
            details.setVisibility(View.GONE);
            details.setOnClickListener(v -> {
                this.selectedWordMasterPosition = -1;
                v.setVisibility(View.GONE);
            });
        }
        loadCharacterList();
        return root;
    }

    public final Context getActivityContext() {
        return getActivity();
    }

    public final Context getAppContext() {
        Context context = getContext();
        return context != null ? context.getApplicationContext() : null;
    }

    /** True while the fragment is attached and its view stands, so a touch may act on it. */
    public final boolean isViewActive() {
        return isAdded() && getView() != null;
    }

    /**
     * Reads the characters of the page again, in HSK order: every character of the HSK lists
     * (the traditional form too where it differs), or on the mistakes page those failed at
     * least once in a game.
     */
    public final void loadCharacterList() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        long generation = ++this.searchGeneration;
        if (this.progressView != null) {
            this.progressView.setVisibility(View.VISIBLE);
        }
        ArrayList all = new ArrayList();
        // The grid shows the characters themselves (CharacterRepository's entries are per stroke position).
        all.addAll(AppDataAccess.getCharacterListNoLock(AppContainer.get(), context));
        ArrayList list = all;
        if (this.showMistakes) {
            list = new ArrayList();
            for (Object item : all) {
                WordEntry2 word = (WordEntry2) item;
                if (failureCount(context, word) > 0) {
                    list.add(word);
                }
            }
        }
        if (generation == this.searchGeneration) {
            setCharacterList(generation, list);
            this.searchJob = null;
            if (this.progressView != null) {
                this.progressView.setVisibility(View.GONE);
            }
        }
    }

    /** Failures of the character over all the games. */
    public static int failureCount(Context context, WordEntry2 word) {
        return AppDataAccess.getFailureCountForCharacter(context, word.id, ALL_GAMES);
    }

    /** Shows list, the result of the load numbered revision, in the grid. */
    public final void setCharacterList(long revision, ArrayList list) {
        this.characters = list;
        this.isDefaultHskOrder = true;
        ModuleListAdapter adapter = this.adapter4;
        if (adapter != null && adapter.modules == list) {
            adapter.notifyDataSetChanged();
        } else if (this.recyclerView != null) {
            adapter = new ModuleListAdapter(requireActivity(), list, !this.showProgress && !this.showMistakes,
                    this.showProgress, this.showMistakes, this);
            this.adapter4 = adapter;
            this.recyclerView.setAdapter(adapter);
        }
        if (this.selectedWordMasterPosition >= 0 && this.selectedWordMasterPosition < list.size()) {
            bindCharacterStats((WordEntry2) list.get(this.selectedWordMasterPosition));
        }
    }

    /** Settings such as the traditional characters may have changed: the page is read again. */
    public final void refreshPage() {
        if (isViewActive()) {
            loadCharacterList();
        }
    }

    /** The refresh button: back to the characters in HSK order, read again. */
    public final void refresh() {
        loadCharacterList();
    }

    /** Fills the panel of the progress page with the facts of word. */
    public final void bindCharacterStats(WordEntry2 word) {
        View root = getView();
        if (root == null || word == null) {
            return;
        }
        setPanelValue(root, R.id.panel_row_1_values, word.simplified);
        setPanelValue(root, R.id.panel_row_2_values, word.pinyin);
        setPanelValue(root, R.id.panel_row_3_values, word.translation);
        setPanelValue(root, R.id.panel_row_4_values, "HSK " + word.level);
        setPanelValue(root, R.id.panel_row_5_values, String.valueOf(failureCount(root.getContext(), word)));
    }

    public static void setPanelValue(View root, int id, String value) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(value != null ? value : "");
        }
    }

    /**
     * Opens the word page of the character at position; the pages of the other characters of
     * the grid are a swipe away.
     */
    public final void navigateToDetail(int position, WordEntry2 word) {
        if (!isClickAllowed() || word == null || getContext() == null) {
            return;
        }
        ArrayList list = this.characters != null ? this.characters : new ArrayList();
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((WordEntry2) list.get(i)).id;
        }
        if (ids.length == 0) {
            ids = new int[]{word.id};
            position = 0;
        }
        // The grid lists the HSK lists' characters: in the dictionary app AUTO finds them there.
        LevelMode scope = this.isDictionaryApp ? LevelMode.AUTO : LevelMode.HSK_COMPLETE;
        DictionaryWordOpenRequest request = new DictionaryWordOpenRequest(word.id, ids, position,
                LaunchSource.SINGLE_WORD, scope, null, -1);
        Intent intent = new Intent(getContext(), DictionaryWordView.class);
        intent.putExtra("DICTIONARY_WORD_OPEN_REQUEST", request);
        new ActivityLauncher2(this, 0).invoke(intent);
    }

    /** Shows the text of resId as a hint of the host screen. */
    public final void showMessage(int resId) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        String text = getString(resId);
        if (context instanceof BaseDictionaryActivity) {
            BaseDictionaryActivity.showHint(0, (BaseDictionaryActivity) context, text);
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** The owner whose scope runs the fragment's view work: its view's lifecycle. */
    public final LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    /** Back while the list loads: the load's result is dropped and the loading view hidden. */
    public final void hideLoadingIndicator() {
        this.searchGeneration++;
        this.searchJob = null;
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
    }
}
