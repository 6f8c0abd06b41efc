/*
 * Hands a fresh copy of the collection held in a Kotlin ObjectRef to a ServiceCallbacks receiver,
 * with the mode set at construction choosing which notification it gets.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Ref;

public final class ListConsumer implements ErrorSink {
    public final int mode;
    /**
     * element is read on every invoke, so a later reassignment of the ref is seen by the next
     * call; it must hold a Collection, since invoke casts it to one.
     */
    public final Ref.ObjectRef source;

    public ListConsumer(Ref.ObjectRef sessionRef, int mode) {
        this.mode = mode;
        this.source = sessionRef;
    }

    /**
     * Mode 0 calls onItemsChanged and any other mode calls onItemsLoaded, each given
     * ListUtils.copyOf(source.element). The result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((ServiceCallbacks) obj).getClass();
                ((ServiceCallbacks) obj).onItemsChanged(ListUtils.copyOf((Collection) this.source.element));
                break;
            default:
                ((ServiceCallbacks) obj).getClass();
                ((ServiceCallbacks) obj).onItemsLoaded(ListUtils.copyOf((Collection) this.source.element));
                break;
        }
        return unitValue;
    }
}
