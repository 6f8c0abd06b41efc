/*
 * Single-method callback that receives a TtsHolder through onResult.
 */
package unnamed;

public interface TtsHolderCallback {
    void onResult(TtsHolder ttsHolder);
}
