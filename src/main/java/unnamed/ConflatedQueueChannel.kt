package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/** A buffered channel that never suspends senders: on overflow it drops the oldest or the newest element. */
class ConflatedQueueChannel(capacity: Int, onBufferOverflow: BufferOverflow) :
    BufferedQueueChannel(capacity, onBufferOverflow)
