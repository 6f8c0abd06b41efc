package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * The dictionary's voice search (kind 0 listens for Chinese, 1 for the app's language): what is
 * heard goes into the search field, whose watcher searches it as if typed.
 */
public final class VoiceInputCallback implements RecognitionListener {
    public final DictionarySearchFragment fragment;
    public final int kind;
    /** Set by CommonUtils.startVoiceRecognition; released after one result or error. */
    public SpeechRecognizer recognizer;

    public VoiceInputCallback(DictionarySearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResults(Bundle results) {
        release();
        ArrayList<String> heard = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        EditText input = fragment.searchInput;
        if (heard == null || heard.isEmpty() || !fragment.isAdded() || input == null) {
            return;
        }
        input.setText(heard.get(0));
        input.setSelection(input.length());
    }

    @Override
    public final void onError(int error) {
        release();
    }

    private void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    // The recognizer's progress needs no answer: the search field shows the result only.
    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
