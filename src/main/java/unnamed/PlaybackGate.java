package unnamed;

import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

/**
 * Decides whether a tap on a word's speaker may play its audio. Audio the installed edition
 * does not unlock leads to the PRO offer; a tap that follows the previous one too closely is
 * swallowed.
 */
public final class PlaybackGate {
    public static final PlaybackGate INSTANCE = new PlaybackGate();

    private PlaybackGate() {
    }

    /** The audio is locked: the PRO offer is shown, naming the word audio as where it came from. */
    public static void handleBlocked(BaseDictionaryActivity activity) {
        Intent intent = new Intent(activity, ProVersionView.class);
        intent.putExtra("KEY_SOURCE", "dictionary_audio");
        activity.startActivity(intent);
    }

    /** True when the tap is not to play anything, because it repeats the last one too soon. */
    public final boolean tryIntercept(BaseDictionaryActivity activity) {
        return !activity.canTriggerClick();
    }
}
