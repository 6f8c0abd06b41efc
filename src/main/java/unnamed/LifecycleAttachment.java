package unnamed;

public final class LifecycleAttachment implements StateObserver, AutoCloseable {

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

    public final void attachTo(LoadedResource loadedResource, ObserverHost observerHost){
        loadedResource.getClass();
        observerHost.getClass();
        if(!attached){
            attached = true;
            observerHost.addObserver(LifecycleAttachment.this);
            StateBundleProvider stateBundleProvider = (StateBundleProvider) holder.value.provider;
            loadedResource.registerProvider(tag, stateBundleProvider);
        } else {
            Logger2.stateError("Already attached to lifecycleOwner");
        }
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if(event == LifecycleEvent.ON_DESTROY){
            attached = false;
            source.lifecycle().removeObserver(this);
        }
    }
}
