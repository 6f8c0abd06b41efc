/*
 * Implements CallbackContract with onStart, onPause and onStop that each do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements CallbackContract {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
