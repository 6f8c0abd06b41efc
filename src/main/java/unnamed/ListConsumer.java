package unnamed;

import java.util.Collection;

public final class ListConsumer implements ErrorSink {
    public final int mode;
    public final SessionRef source;

    public ListConsumer(SessionRef sessionRef, int mode) {
        this.mode = mode;
        this.source = sessionRef;
    }

    /**
     * Mode 0 calls onItemsChanged and any other mode calls onItemsLoaded, each given
     * ListUtils.copyOf(source.items). The result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((ServiceCallbacks) obj).getClass();
                ((ServiceCallbacks) obj).onItemsChanged(ListUtils.copyOf((Collection) this.source.items));
                break;
            default:
                ((ServiceCallbacks) obj).getClass();
                ((ServiceCallbacks) obj).onItemsLoaded(ListUtils.copyOf((Collection) this.source.items));
                break;
        }
        return unitValue;
    }
}
