package unnamed;

/**
 * Told when the first animation of a TaskGroup starts and when the last one ends.
 */
public interface GroupListener {
    void onStart();

    void onEnd();
}
