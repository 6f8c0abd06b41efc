package unnamed;

/**
 * Told the result code of a finished step, with its data.
 */
public interface CodeResultListener {
    void onCompleted(int code, Object data);
}
