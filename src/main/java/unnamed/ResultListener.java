/*
 * Callbacks for a run that reports its start, text messages, per-word pinyin, zhuyin, definition
 * and filename, and a final ChineseSentenceState.
 */
package unnamed;

public interface ResultListener {

    void onStarted();

    void onMessage(String message);

    void onDetails(String pinyin, String zhuyin, String definition, String filename);

    void onResult(ChineseSentenceState result);

}
