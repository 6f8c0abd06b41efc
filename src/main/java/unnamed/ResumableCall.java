/*
 * Saved frame for a suspended StateMachine.advance call. Its fields keep values across suspension,
 * and invokeSuspend stores the resumed value and then reenters advance with this frame.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
	public Object data;
	public Serializable payload;
	public Meta meta;
	public ProgressState mediator;
	public ExecutionScope pending;
	public ProgressState result;
	public boolean session;
	public Object resultValue;
	public int label;
	public final StateMachine owner;

	public ResumableCall(final StateMachine owner, final ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		resultValue = value;
		// Setting the sign bit marks the frame as resumed.
		label |= Integer.MIN_VALUE;
		return owner.advance(false, null, this);
	}
}
