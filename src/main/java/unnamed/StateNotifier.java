package unnamed;

/**
 * Receives a state value posted to the main thread (UiUpdateTask kind 3).
 */
public interface StateNotifier {
    void notifyState(int state);
}
