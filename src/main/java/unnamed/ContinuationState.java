/*
 * Holds the saved locals and resume point of a suspended call made through
 * ContinuationOwner.resume. invokeSuspend stores the resumed value in result, sets the top bit of
 * label and hands this same object back to owner.resume.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object savedState;
    public Object savedInput;
    public ProgressState savedMarker;
    public Serializable savedKey;
    public Object result;
    public boolean flag;
    public int index;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationState(ContinuationOwner continuationOwner, ContinuationImpl frameChunk) {
        super(frameChunk);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
