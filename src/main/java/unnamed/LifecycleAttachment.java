/*
 * Ties a tagged state bundle provider to a loaded resource while a lifecycle is observed, allowing
 * one attachment at a time. attachTo starts observing the lifecycle and registers the holder's
 * provider under the tag. ON_DESTROY clears the attached flag and stops observing, which makes the
 * object attachable again. close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleAttachment implements LifecycleEventObserver, AutoCloseable {

    public final String tag;
    public final ValueHolder3 holder;
    public boolean attached;
    @Override
    public void close() {
        // Intentionally empty.
    }

    public LifecycleAttachment(String tag, ValueHolder3 holder){
        this.tag = tag;
        this.holder = holder;
    }

    public final void attachTo(LoadedResource loadedResource, Lifecycle observerHost){
        // The getClass calls throw NullPointerException for a null argument before any state
        // changes.
        loadedResource.getClass();
        observerHost.getClass();
        if(!attached){
            attached = true;
            observerHost.addObserver(LifecycleAttachment.this);
            // The holder's provider must be a StateBundleProvider; anything else throws
            // ClassCastException after the observer has already been added.
            StateBundleProvider stateBundleProvider = (StateBundleProvider) holder.value.provider;
            loadedResource.registerProvider(tag, stateBundleProvider);
        } else {
            // A second attach before ON_DESTROY is reported through Logger2.stateError instead of
            // registering the provider twice.
            Logger2.stateError("Already attached to lifecycleOwner");
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_DESTROY){
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
