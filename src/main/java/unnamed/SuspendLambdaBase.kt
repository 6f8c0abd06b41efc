package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of a suspend block written as a state machine: call makes a fresh copy with create and
 * runs its invokeSuspend; when a step suspends, the copy is the continuation that is resumed, and
 * its final outcome (or failure) is handed to the completion it was created with.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?
) : Continuation<Any?>, Function2<Any?, Any?, Any?> {

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** Runs the block for arg with continuation as its completion. */
    abstract fun call(arg: Any?, continuation: Any?): Any?

    final override fun invoke(arg: Any?, continuation: Any?): Any? = call(arg, continuation)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A suspending call resumes this block on the thread that finished it; the step goes on
        // in the block's own dispatcher, as a compiled suspend block would.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        // The step sees a failure in the same form as a suspend call's result, so its own
        // throwIfFailed rethrows it where the body can catch it.
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { SuspendLambda.failure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}

/**
 * Calls suspending code from a block written as a state machine: the value, or
 * COROUTINE_SUSPENDED when it suspended, and then [continuation] is resumed with the value.
 */
fun suspendCall(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
