/*
 * Plays short effect sounds from a SoundPool by their position in a list of loaded ids, through
 * one shared instance. Playback is skipped when the context is missing or effect sounds are
 * silenced. The pool and the id list are read together under lock.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SoundPlayer {
    public final Object lock;
    public SoundPool soundPool;
    public List streamIds;
    public static final Lazy lazyPool;

    /** playSound under the name the story ordering game calls. */
    public final void play(Context context, int index) {
        playSound(context, index);
    }

    public final void playSound(Context context, int index) {
        if (context == null) {
            return;
        }
        if ((context = context.getApplicationContext()) == null) {
            return;
        }
        try {
            AppContainer.getInstance();
            // Checked on every call, so the silence setting applies at once.
            if (AppDataAccess.isFxSoundsSilenced(context)) return;
            Object object = this.lock;
            synchronized (object) {
                // An index with no id, or a null pool, plays nothing.
                Integer num = (Integer) CollectionUtils.getOrNull(index, this.streamIds);
                if (num != null) {
                    int streamId = num;
                    SoundPool soundPool = this.soundPool;
                    if (soundPool != null) {
                        // Plays at full volume on both channels, with priority 0, no loop, and
                        // normal rate.
                        soundPool.play(streamId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return;
            }
        }
        catch (Exception exception) {
            StudyHelpers.getAnalyticsLogger();
            AnalyticsLogger.logAppError(context, "sound_pool");
            exception.printStackTrace();
        }
    }

    /** The shared player that lazyPool creates once. */
    public static SoundPlayer getInstance() {
        return (SoundPlayer) lazyPool.getValue();
    }

    public SoundPlayer() {
        this.lock = new Object();
        this.streamIds = Collections.emptyList();
    }

    static {
        Provider3 provider3 = new Provider3(7);
        // SYNCHRONIZED makes concurrent first calls share one instance.
        lazyPool = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<Object>) provider3::invoke);
    }
}
