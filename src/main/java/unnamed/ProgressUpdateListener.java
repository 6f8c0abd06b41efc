package unnamed;

/** Told of progress: a step, a message, and a total. */
public interface ProgressUpdateListener {
    void onProgress(int step, String message, int total);
}
