/*
 * Weak reference to a cached resource, registered with a queue. It keeps the key and the
 * resource's cacheable flag, which is read once here, so both remain after the resource itself is
 * collected.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final Key resourceKey;
    public HeldResourceListener listener;
    public final boolean isCacheable;

    public ResourceWeakReference(Key key, CachedResource resource, ReferenceQueue queue) {
        super(resource, queue);
        // A null key fails here before any field is set.
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.resourceKey = key;
        boolean cacheable = resource.cacheable;
        this.listener = null;
        this.isCacheable = cacheable;
    }
}
