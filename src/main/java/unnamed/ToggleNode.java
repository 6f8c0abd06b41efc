/*
 * Base for an observer entry that counts toward a shared active total in a CounterGroup.
 * setEnabled moves the total by one on each real change. When the total crosses zero, it calls the
 * group's onFirstEnabled or onLastDisabled.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public abstract class ToggleNode {
    public boolean enabled;
    public int index;
    public final Observer owner;
    public final CounterGroup prefs;

    public ToggleNode(CounterGroup prefs, Observer owner) {
        super();
        this.prefs = prefs;
        this.index = -1;
        this.owner = owner;
    }

    public boolean handleEvent(LifecycleOwner event) {
        return false;
    }

    public abstract boolean isReady();

    public final void setEnabled(boolean value) {
        int delta;
        // Repeated calls with the same value do nothing, so the total never counts one node twice.
        if (value != this.enabled) {
            this.enabled = value;
            delta = this.enabled ? 1 : -1;
            CounterGroup counter = this.prefs;
            int previousCount = counter.count;
            counter.count = delta + previousCount;
            // Only the outermost call runs the loop. A nested setEnabled from a callback just
            // adjusts count, and the running loop picks up the change.
            if (!counter.dispatching) {
                counter.dispatching = true;
                try {
                    // keep notifying until the count stops changing during callbacks
                    int i = previousCount;
                    while (counter.count != i) {
                        boolean stateChanged;
                        boolean becameInactive;
                        int currentCount = counter.count;
                        // Example: count goes from 0 to 1, so onFirstEnabled runs. i then becomes
                        // 1, and the loop ends unless a callback moved count again.
                        if (i > 0 && currentCount == 0) {
                            becameInactive = true;
                        } else {
                            becameInactive = false;
                        }
                        if (i == 0 && currentCount > 0) {
                            stateChanged = true;
                        } else {
                            stateChanged = false;
                        }
                        i = currentCount;
                        if (stateChanged) {
                            counter.onFirstEnabled();
                            continue;
                        }
                        if (!becameInactive) continue;
                        counter.onLastDisabled();
                    }
                } catch (Throwable throwable) {
                    // Cleared on failure too, so a throwing callback does not block later
                    // dispatch.
                    counter.dispatching = false;
                    throw throwable;
                }
                counter.dispatching = false;
            }
            if (this.enabled) {
                counter.add(this);
            }
        }
    }

    public void onReset() {
    }
}
