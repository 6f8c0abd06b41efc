package unnamed

import kotlinx.coroutines.runBlocking

/** Runs suspending work from blocking code, holding the calling thread until it ends. */
object BlockingBridge {
    @JvmStatic
    fun run(call: suspend () -> Any?): Any? = runBlocking { call() }
}
