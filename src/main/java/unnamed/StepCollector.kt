package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Walks [states] in order and lets [stepper] act on each one, passing the
 * state's position in the array.
 */
class StepCollector(
    val states: Array<StepResult>,
    val stepper: Stepper,
    val emitter: StepEmitter
) : suspend (CoroutineScope) -> Unit {

    /**
     * Positions count every state, including ordinal 0, so they match array indexes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var index = 0
        for (state in states) {
            val current = index++
            when (state.ordinal) {
                // the first state needs no step
                0 -> {}
                // Ordinal 1 and 2 pass the same position to different stepper calls.
                1 -> stepper.onPartial(emitter, current)
                2 -> stepper.onConfirmed(emitter, current)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
