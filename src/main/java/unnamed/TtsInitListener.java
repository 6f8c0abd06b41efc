package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks the text that was asked for while the shared engine (TtsHolder.tts) was being made, once
 * it is ready: in Chinese, at the user's speech rate, on the music stream.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Context context;
    public final float rate;
    public final String text;

    public TtsInitListener(Context context, float rate, String text) {
        this.context = context;
        this.rate = rate;
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        TextToSpeech engine = TtsHolder.tts;
        if (status != TextToSpeech.SUCCESS || engine == null) {
            return;
        }
        engine.setLanguage(Locale.CHINESE);
        engine.setSpeechRate(rate);
        Bundle params = new Bundle();
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, params, null);
    }
}
