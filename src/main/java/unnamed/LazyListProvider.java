package unnamed;

import java.util.List;

public final class LazyListProvider extends LambdaBase implements ActionTask {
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
    public final Object get() {
        AppHelpers appHelpers = module.helpers;
        appHelpers.getClass();
        List list = listSource.get();
        return appHelpers.merge(owner.holder.key, list);
    }
}
