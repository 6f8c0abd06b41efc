/*
 * Immutable holder that bundles a LifecycleOwner, an AppHost and Glide Options, so the three can
 * be passed around as one value.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import androidx.lifecycle.LifecycleOwner;

public final class Dependencies {
    public final LifecycleOwner repository;
    public final AppHost service;
    public final Options options;

    public Dependencies(LifecycleOwner repository, AppHost service, Options options) {
        this.repository = repository;
        this.service = service;
        this.options = options;
    }

}
