/*
 * Base fragment with shared helpers for screens hosted by BaseDictionaryActivity: two coroutine
 * scopes for main-thread and IO work, a one-second click debounce, word text chosen by the
 * traditional-characters setting, and navigation to the dictionary word view or the pro version
 * screen. onDestroy cancels both scopes and shuts down the shared text-to-speech engine, and each
 * configuration change reapplies the app's stored locale.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.util.Locale;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class SpeechBaseFragment extends Fragment {
    public StarredList languageFilter;
    public long clickIntervalMillis;
    public long lastClickTime;
    public RecyclerView recyclerView;
    public View rootView;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;
    public Dispatcher cache = new Dispatcher(20);
    public boolean loading;
    public String TAG = SpeechBaseFragment.class.getSimpleName();
    /** Where the paywall is opened from (its KEY_SOURCE): the fragment's own name. */
    public String sourceName = getClass().getSimpleName();

    /**
     * Each scope gets its own Job, so cancelling one in onDestroy stops every coroutine launched
     * in it without touching the other.
     */
    public SpeechBaseFragment() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = JobKt.Job(null);
        this.uiScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        Job job2 = JobKt.Job(null);
        this.ioScope = CoroutineScopeKt.CoroutineScope(backgroundDispatcher.plus(job2));
        this.clickIntervalMillis = 1000L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TtsHolder.tts is shared statically; it is stopped, shut down and cleared, so whoever
        // speaks next must create a new engine.
        TextToSpeech textToSpeech = TtsHolder.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        TextToSpeech textToSpeech2 = TtsHolder.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.shutdown();
        }
        TtsHolder.tts = null;
        CoroutineScopeKt.cancel(this.uiScope, null);
        CoroutineScopeKt.cancel(this.ioScope, null);
    }

    /**
     * Reads the locale saved through AppDataAccess and sets it on the context again.
     */
    public static void applyStoredLocale(Context context) {
        AppContainer.getAppData();
        AppContainer.getAppData();
        Locale locale = AppDataAccess.getLocale(context);
        AppDataAccess.setLocale(context, locale);
    }

    public final String getDisplayText(WordEntry2 wordEntry2) {
        if (wordEntry2 == null) {
            return "";
        }
        AppContainer.getAppData();
        FragmentActivity activity = requireActivity();
        // A null entry gives an empty string; otherwise requireActivity throws
        // IllegalStateException if the fragment is not attached, and the setting picks traditional
        // over simplified characters.
        if (AppDataAccess.isTraditionalHanziGamesOn(activity)) {
            String str = wordEntry2.traditional;
            return str;
        }
        String str2 = wordEntry2.simplified;
        return str2;
    }

    public final boolean isClickAllowed() {
        // A click within clickIntervalMillis of the last accepted one is rejected without moving
        // lastClickTime, so after a click accepted at 5000 ms, one at 5800 is rejected and one at
        // 6001 is allowed.
        if (System.currentTimeMillis() - this.lastClickTime <= this.clickIntervalMillis) {
            return false;
        }
        this.lastClickTime = System.currentTimeMillis();
        return true;
    }

    public final void dispatchEvent(DictionaryWordOpenRequest request) {
        BaseDictionaryActivity baseDictionaryActivity;
        FragmentActivity h = getActivity();
        // A host other than BaseDictionaryActivity, or a detached fragment, makes this a no-op.
        if (h instanceof BaseDictionaryActivity) {
            baseDictionaryActivity = (BaseDictionaryActivity) h;
        } else {
            baseDictionaryActivity = null;
        }
        if (baseDictionaryActivity != null) {
            baseDictionaryActivity.openDictionaryWordView(request);
        }
    }

    public final void openProVersion() {
        BaseDictionaryActivity baseDictionaryActivity;
        FragmentActivity h = getActivity();
        if (h instanceof BaseDictionaryActivity) {
            baseDictionaryActivity = (BaseDictionaryActivity) h;
        } else {
            baseDictionaryActivity = null;
        }
        if (baseDictionaryActivity != null) {
            // sourceName goes in as KEY_SOURCE, and overridePendingTransition takes the enter and
            // exit animation resources.
            String str = sourceName;
            Intent intent = new Intent(baseDictionaryActivity, ProVersionView.class);
            intent.putExtra("KEY_SOURCE", str);
            baseDictionaryActivity.startActivity(intent);
            baseDictionaryActivity.overridePendingTransition(2130772009, 2130772013);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyStoredLocale(requireContext());
    }
}
