package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The observable state of a background operation: set from the worker thread, seen by observers
 * on the main thread.
 */
public final class ResultHolder extends MutableLiveData {
    public void set(Object state) {
        postValue(state);
    }
}
