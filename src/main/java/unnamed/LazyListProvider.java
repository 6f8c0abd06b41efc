/*
 * A zero-argument Kotlin lambda that, on each invoke, fetches a fresh list and merges it with the
 * owner's key through the module's helpers.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LazyListProvider extends Lambda implements ActionTask {
    public final OwnerRef owner;
    public final ListSource listSource;
    public final AppModule module;

    public LazyListProvider(AppModule appModule, ListSource listSource, OwnerRef ownerRef) {
        super(0);
        this.module = appModule;
        this.listSource = listSource;
        this.owner = ownerRef;
    }

    @Override
    public final Object invoke() {
        AppHelpers appHelpers = module.helpers;
        // Fails on a null helpers before listSource is queried, so the list is not fetched in that
        // case.
        appHelpers.getClass();
        List list = listSource.get();
        return appHelpers.merge(owner.holder.key, list);
    }
}
