package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * A channel holding up to [capacity] elements (0: rendezvous, Int.MAX_VALUE: unlimited); a full
 * buffer suspends senders or drops as [onBufferOverflow] says. The coroutines library does the work.
 */
open class BufferedQueueChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    Channel<Any?> by Channel(capacity, onBufferOverflow)
