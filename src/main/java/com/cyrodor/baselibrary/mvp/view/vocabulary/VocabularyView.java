package com.cyrodor.baselibrary.mvp.view.vocabulary;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AppHelpers;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.StoryLoadTask;
import unnamed.ViewUtils;
import unnamed.VocabularyBinding;
import unnamed.VocabularyTutorialPresenter;
import unnamed.WordEntry2;
import unnamed.Lesson;

/**
 * The example sentences of the vocabulary: one page a category, or one page for a word (wordId)
 * or a word list. Opened as a course task it is a review: every required sentence must be read
 * before the task can be completed.
 */
public final class VocabularyView extends BaseDictionaryActivity {
    public static final int INITIAL_VALUE = 0;

    public VocabularyBinding binding;
    /** A word list (a lesson's words) the pager shows as its one page. */
    public Lesson selectedList;
    /** The course review layout: header, gate and continue button. */
    public boolean extendedLayout;
    public boolean gateEnabled;
    public boolean gateCompleted;
    /** A load error was already reported. */
    public boolean gateVisible;
    public boolean hasPendingUpdate;
    public final Set<Integer> requiredSentenceIds = new LinkedHashSet<>();
    public final Set<Integer> reviewedSentenceIds = new LinkedHashSet<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = new VocabularyTutorialPresenter(this);
        logTag = "VocabularyView";
        extendedLayout = getIntent().getBooleanExtra("MODE_COURSE", false);
        isExpanded = extendedLayout;
        applyLocale();
        View root = getLayoutInflater().inflate(R.layout.activity_vocabulary, null, false);
        binding = new VocabularyBinding(root, (ViewPager) requireView(root, R.id.vocabularyPager));
        setContentView(root);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new StoryLoadTask(this, null, 0), 3);
        return true;
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final void applyTitle(String title, boolean animate) {
        bindToolbarAction(title, null);
    }

    /** The word the sentences were loaded for becomes the title. */
    public final void showWordDetails(WordEntry2 word) {
        applyTitle(word.simplified, false);
    }

    /**
     * The sentences open to everyone from a word, a word list or a course task; the plain
     * category pages need the full version.
     */
    public final boolean isContentUnlocked() {
        return getIntent().hasExtra("wordId") || selectedList != null || courseTask != null
                || canNavigate || DictionaryApplication.isPremium;
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public final void prepareExtendedHeader() {
        findViewById(R.id.vocabularyReviewHeader).setVisibility(View.VISIBLE);
    }

    public final void prepareExtendedContent() {
        gateEnabled = true;
        gateCompleted = false;
        requiredSentenceIds.clear();
        reviewedSentenceIds.clear();
    }

    public final void prepareExtendedControls() {
        View button = findViewById(R.id.vocabularyContinueButton);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (gateCompleted && canTriggerClick()) {
                setResult(RESULT_OK);
                finish();
            }
        });
        unlockGate();
    }

    /** The continue button is enabled once every required sentence was reviewed. */
    public final void unlockGate() {
        View button = findViewById(R.id.vocabularyContinueButton);
        if (button != null) {
            button.setEnabled(!gateEnabled || gateCompleted);
            button.setAlpha(!gateEnabled || gateCompleted ? 1f : 0.5f);
        }
    }

    public final void onLoaded() {
        hideLoading();
    }
}
