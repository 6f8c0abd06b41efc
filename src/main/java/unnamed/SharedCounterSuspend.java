/*
 * Coroutine body that reads or increments a NativeSharedCounter in one step. Mode 0 returns
 * nativeGetCounterValue, and any other mode returns nativeIncrementAndGetCounterValue, both on the
 * a field of the value from owner.i cast to ut2. invoke builds a fresh instance through create and
 * runs invokeSuspend with the unit value, which finishes without suspending.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SharedCounterSuspend extends SuspendLambda implements Function2 {
    public SharedCounterSuspend(n22 owner, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Any mode other than 0 becomes 1, which behaves the same as every other non-zero mode.
        switch (this.mode) {
            case 0:
                return new SharedCounterSuspend(this.owner, continuation, 0);
            default:
                return new SharedCounterSuspend(this.owner, continuation, 1);
        }
    }

    public final int mode;
    @Override public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.mode) {
            case 0:
                return ((SharedCounterSuspend)create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((SharedCounterSuspend)create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        NativeSharedCounter counter = ut2.b;
        n22 owner = this.owner;
        CoreUtils.throwIfFailed(obj);
        switch (mode) {
            case 0:
                return counter.nativeGetCounterValue(((ut2)owner.i.getValue()).a);
            default:
                return counter.nativeIncrementAndGetCounterValue(((ut2)owner.i.getValue()).a);
        }
    }
    public final n22 owner;
}
