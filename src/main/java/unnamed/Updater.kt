package unnamed

import kotlin.coroutines.Continuation

/** An update run by a block written as a state machine: its result, or COROUTINE_SUSPENDED and a later resume. */
fun interface Updater {
    fun update(continuation: Continuation<Any?>): Any?
}
