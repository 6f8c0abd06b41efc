package unnamed

import kotlin.coroutines.Continuation

/** Loads a value for a block written as a state machine: the value, or COROUTINE_SUSPENDED and a later resume. */
fun interface DefaultLoader {
    fun load(continuation: Continuation<Any?>): Any?
}
