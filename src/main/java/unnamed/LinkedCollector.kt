/*
 * A flow collector whose behaviour is fixed by the constructor used: mode 0 passes a value on only
 * when it differs from the last one passed, kept in holder; mode 1 passes everything on and
 * records any exception thrown downstream in holder before rethrowing it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LinkedCollector : FlowCollector<Any?> {
    val mode: Int

    val holder: ProgressState
    val next: FlowCollector<Any?>

    constructor(wrapper: SuspendingFlowWrapper, holder: ProgressState, next: FlowCollector<Any?>) {
        this.mode = 0  // Distinct collector
        this.holder = holder
        this.next = next
    }

    constructor(next: FlowCollector<Any?>, holder: ProgressState) {
        this.mode = 1  // Records the exception thrown downstream
        this.next = next
        this.holder = holder
    }

    suspend override fun emit(value: Any?) {
        if (this.mode == 0) {
            val last = this.holder.value
            // The marker means nothing was passed on yet, so the first value, even null, always
            // goes through.
            if (last === SentinelValues.nullMarker || !equalsNullable(last, value)) {
                this.holder.value = value
                this.next.emit(value)
            }
        } else {
            try {
                this.next.emit(value)
            } catch (e1: Throwable) {
                this.holder.value = e1
                throw e1
            }
        }
    }
}
