package com.cyrodor.baselibrary.mvp.view.lessons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import unnamed.AppHelpers;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.DictionaryWordOpenRequest;
import unnamed.InformationPageBinding;
import unnamed.Lesson2;
import unnamed.LessonDetailPresenter;
import unnamed.TaskDispatcher2;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;
import unnamed.WordEntry2;

/**
 * One lesson: its HTML page (lessons/course_ID_LANG.html) in a web view, with links that play audio,
 * look words up and open the lesson's video. The startup coroutine loads the lesson named by
 * LESSON_DETAIL_ID, marks it read and renders it; without a usable lesson it goes to the list.
 */
public final class LessonDetailView extends BaseDictionaryActivity {
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int STABLE_FLAG = 0;

    public InformationPageBinding binding;
    /** Opened as a course task (MODE_COURSE). */
    public boolean courseMode;
    /** Set when the screen is being left, so a late page load no longer touches it. */
    public boolean exitRequested;
    /** In course mode the lesson's video follows the access rules too. */
    public boolean checkVideoAccess;
    /** Restricts the words the lesson's links look up; null looks in the whole dictionary. */
    public String dictionaryFilter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = new LessonDetailPresenter(this);
        logTag = "LessonDetailView";
        courseMode = getIntent().getBooleanExtra("MODE_COURSE", false);
        checkVideoAccess = courseMode;
        applyLocale();
        binding = InformationPageBinding.inflate(getLayoutInflater());
        setContentView((View) binding.root);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 16), 3);
        return true;
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }

    @Override
    public final void onPause() {
        if (isFinishing()) {
            exitRequested = true;
        }
        super.onPause();
    }

    /**
     * The text of a "chinesimple://dictionary?text=..." link, or null when it has none.
     */
    public static String extractDictionaryText(String url) {
        int index = url.indexOf("text=");
        if (index < 0) {
            return null;
        }
        String text = url.substring(index + 5);
        int end = text.indexOf('&');
        if (end >= 0) {
            text = text.substring(0, end);
        }
        end = text.indexOf('#');
        if (end >= 0) {
            text = text.substring(0, end);
        }
        text = Uri.decode(text);
        return text.trim().isEmpty() ? null : text;
    }

    public final String getEntryTitle(WordEntry2 entry) {
        return entry.simplified;
    }

    public final String getEntryPronunciation(WordEntry2 entry) {
        return entry.pinyin;
    }

    /** A word the lesson links to but the lookup did not resolve: the dictionary searches it. */
    public final void searchDictionary(String word) {
        Intent intent = new Intent(this, DictionaryApplication.appVersion == 13
                ? DictionaryAppHomeView.class : DictionaryListNonSingleTaskView.class);
        intent.putExtra("CARACTERER_TO_OPEN", word);
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
    }

    public final void showWordDetail(DictionaryWordOpenRequest request) {
        openDictionaryWordView(request);
    }

    /** Plays a lesson's video (url is its video key) in the lesson video player. */
    public final void openVideo(int id, String url, String title) {
        Intent intent = new Intent(this, LessonVideoPlayerView.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
        overridePendingTransition(2130772007, 2130772011);
    }

    /** Free lessons always show their video; the others need the full version. */
    public final boolean canShowVideo(Lesson2 lesson) {
        return lesson.lite != 0 || DictionaryApplication.isPremium;
    }

    public final void setTitleText(String title) {
        ((TextView) findViewById(R.id.lessonDetailVideoTitle)).setText(title);
    }

    /** The video row shows; a tap on it opens the lesson's video. */
    public final void setHeaderAction(TaskDispatcher2 action) {
        View row = findViewById(R.id.lessonDetailVideoRow);
        row.setVisibility(View.VISIBLE);
        row.setOnClickListener(action::invoke);
    }

    public final void onLessonPageLoaded() {
        hideLoading();
    }

    public final void showLoadError() {
        hideLoading();
        BaseDictionaryActivity.showHint(0, this, getString(R.string.lesson_load_error));
    }

    public final void finishView() {
        exitRequested = true;
        finish();
        overridePendingTransition(2130772008, 2130772012);
    }
}
