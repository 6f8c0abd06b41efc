package unnamed;

import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The delegate is read at start time; it stays null until the fragment is created.
 */
public final class FragmentOperationWrapper extends FragmentOperation {
    public final AtomicReference delegateRef;

    public FragmentOperationWrapper(AtomicReference atomicReference) {
        this.delegateRef = atomicReference;
    }

    public final void start(Parcelable parcelable, FragmentManagerState managerState) {
        FragmentOperation fragmentOperation = (FragmentOperation) this.delegateRef.get();
        if (fragmentOperation != null) {
            fragmentOperation.start(parcelable, managerState);
        } else {
            // Logs and drops the call rather than throwing.
            Logger2.error("Operation cannot be started before fragment is in created state");
        }
    }
}
