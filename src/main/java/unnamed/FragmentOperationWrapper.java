/*
 * Acts as an ActivityResultLauncher whose real launcher sits in a shared AtomicReference that is
 * filled elsewhere. launch forwards to that launcher, or logs an error when the reference is
 * empty. unregister takes the launcher out and unregisters it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentOperationWrapper extends ActivityResultLauncher {
    public final AtomicReference delegateRef;
    public final ActivityResultContract contract;

    public FragmentOperationWrapper(AtomicReference atomicReference, ActivityResultContract contract) {
        this.delegateRef = atomicReference;
        this.contract = contract;
    }

    // Unregistering before the fragment is created has nothing to undo.
    @Override
    public final void unregister() {
        // getAndSet(null) clears the reference atomically, so the delegate is unregistered at most
        // once, and a later launch finds nothing to forward to.
        ActivityResultLauncher launcher = (ActivityResultLauncher) this.delegateRef.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public final ActivityResultContract getContract() {
        return contract;
    }

    public final void launch(Object parcelable, ActivityOptionsCompat managerState) {
        ActivityResultLauncher fragmentOperation = (ActivityResultLauncher) this.delegateRef.get();
        if (fragmentOperation != null) {
            fragmentOperation.launch(parcelable, managerState);
        } else {
            // Without a delegate the request is dropped after logging; nothing is queued for
            // later.
            Logger2.error("Operation cannot be started before fragment is in created state");
        }
    }
}
