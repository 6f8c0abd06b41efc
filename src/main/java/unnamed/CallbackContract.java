package unnamed;

/**
 * Told when the screen it watches starts, pauses and stops.
 */
public interface CallbackContract {
    void onStart();

    void onPause();

    void onStop();
}
