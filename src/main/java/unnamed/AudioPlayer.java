package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's one player of recorded audio: word, sentence and story-part recordings, each an asset
 * audio/NAME.mp3 named by the entry's audio field or the part's id, and pinyin syllables as
 * audio/pinyin/SYLLABLE.mp3. One recording plays at a time, at the audio speed of the settings.
 * Where no recording exists the screens speak the text instead. AppUtils4.getAudioPlayer() gives
 * the shared instance.
 */
public final class AudioPlayer {
    public static final Lazy lazyInstance = LazyKt.lazy(AudioPlayer::new);

    /** The player of the recording now playing or paused; null when none is. */
    public MediaPlayer mediaPlayer;

    private static String assetPath(String name) {
        return "audio/" + name + ".mp3";
    }

    public static boolean hasAudio(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        try {
            context.getAssets().openFd(assetPath(name)).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True while the music stream, the one the recordings and the speech play on, is muted: the
     * screens then offer to turn it up (AppUtils3.showRatePrompt) instead of playing.
     */
    public static boolean isAudioUnavailable(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    /** Plays the recording name from its start. */
    public static void play(AudioPlayer player, Context context, String name) {
        player.play(context, name, 0, null);
    }

    public static boolean isCached(Context context, String pinyin) {
        return pinyin != null && hasAudio(context, "pinyin/" + pinyin);
    }

    public static void playCached(AudioPlayer player, Context context, String pinyin) {
        play(player, context, "pinyin/" + pinyin);
    }

    /**
     * Stops what is playing and plays the recording name from position (ms); onDone runs when it
     * has played to its end. False when there is no such recording or it can't be played.
     */
    public final boolean play(Context context, String name, int position, Function0 onDone) {
        release();
        if (!hasAudio(context, name)) {
            return false;
        }
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor file = context.getAssets().openFd(assetPath(name))) {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            player.prepare();
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(AppDataAccess.getAudioSpeed(context)));
            if (position > 0) {
                player.seekTo(position);
            }
            player.setOnCompletionListener(finished -> {
                release();
                if (onDone != null) {
                    onDone.invoke();
                }
            });
            player.start();
            mediaPlayer = player;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            return false;
        }
    }

    /** Where the recording is, in ms; -1 when nothing is playing or paused. */
    public final int getPosition() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return -1;
        }
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    public final void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public final void stop() {
        release();
    }

    public final void release() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // Never started: there is nothing to stop.
            }
            player.release();
        }
    }
}
