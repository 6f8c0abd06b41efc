package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun WorkerRunCoroutine(wrapper: cl3): Any? {
    return wrapper.c()
}

internal suspend fun WorkerRunFutureCoroutine(
    wrapper: cl3
): Any? {
    var outcome: zk3 = try {
        // A result of another type fails the cast and is logged like any other throwable.
        withContext(wrapper.l) { WorkerRunCoroutine(wrapper) } as zk3
    } catch (stopped: tk3) {
        yk3(stopped.l)
    } catch (e: CancellationException) {
        wk3()
    } catch (e: Throwable) {
        dv1.f().e(el3.a, "Unexpected error in WorkerWrapper", e)
        wk3()
    }
    return wrapper.g.n(e00(2, outcome, wrapper))
}
