/*
 * Counts down pending work for one expected step. Any other step gets STALE; a finishing gate
 * whose count is zero after the decrement gets ADVANCE and clears finishing; all other cases get
 * WAIT.
 */
package unnamed;

public final class StepGate {
	public long expectedStep;
	public int pendingCount;
	public boolean finishing;

	public final StepResult2 acceptStep(final long step) {
		if (expectedStep != step) {
			return StepResult2.STALE;
		} else {
			int remaining = pendingCount;
			if (remaining > 0) {
				remaining--;
				pendingCount = remaining;
			}

			if (finishing && remaining == 0) {
				finishing = false;
				return StepResult2.ADVANCE;
			}
			return StepResult2.WAIT;
		}
	}
}
