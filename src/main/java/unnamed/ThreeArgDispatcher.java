/*
 * Kotlin three-argument function whose behaviour is chosen by kind and which always returns
 * UnitValue.INSTANCE. Kind 0 passes the first argument, a Throwable, to a ViewActionDispatcher,
 * and kind 2 has the ReleaseTestView run a ReleaseTestUpdater with two ints and a message through
 * runOnUiThread. Every other kind, including 1, releases a Semaphore.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Semaphore;

public class ThreeArgDispatcher implements Function3 {
    public final int kind;
    /**
     * Cast to ViewActionDispatcher, ReleaseTestView or Semaphore depending on kind, so a
     * mismatched target throws ClassCastException in invoke.
     */
    public final Object target;

    public ThreeArgDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ViewActionDispatcher dispatcher = (ViewActionDispatcher) target;
                Throwable error = (Throwable) a;
                CoroutineContext context = (CoroutineContext) c;
                // The second argument and the coroutine context are ignored; only the error
                // reaches the dispatcher.
                dispatcher.apply(error);
                return unit;
            }
            case 2: {
                ReleaseTestView view = (ReleaseTestView) target;
                int confirmed = ((Integer) a).intValue();
                int partial = ((Integer) b).intValue();
                String message = (String) c;
                view.runOnUiThread(new ReleaseTestUpdater(view, confirmed, partial, message));
                return unit;
            }
            default: {
                // A cancelled acquirer gives its permit back.
                Semaphore semaphore = (Semaphore) target;
                Throwable error = (Throwable) a;
                UnitValue unused2 = (UnitValue) b;
                CoroutineContext context = (CoroutineContext) c;
                semaphore.release();
                return unit;
            }
        }
    }
}
