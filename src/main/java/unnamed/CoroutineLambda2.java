/*
 * A two-argument suspend lambda whose caseId selects one of three behaviours on the same path.
 * invoke calls create to make a fresh copy that keeps the handler and holds the first argument in
 * capturedValue, then runs invokeSuspend on that copy. Cases 0 and 1 are identical: each reads
 * currentValue from the captured StateHolderImpl and returns whatever handler gives back for it.
 * Every other caseId passes the captured DataStoreResult to handler and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineLambda2 extends SuspendLambda
  implements Function2 {
  public final int caseId;

  public Object capturedValue;
  public final Function1 handler;

  @Override
  public final Object invoke(Object p1, Object p2) {
    UnitValue unit = UnitValue.INSTANCE;

    // p2 must be the Continuation. The default branch discards invokeSuspend's result and always
    // returns unit.
    switch (caseId)
    {
      case 0: {
        StateHolder holder = (StateHolder) p1;
        return ((CoroutineLambda2) create((Continuation) p2, holder)).invokeSuspend(unit);
      }
      case 1: {
        StateHolder holder = (StateHolder) p1;
        return ((CoroutineLambda2) create((Continuation) p2, holder)).invokeSuspend(unit);
      }
      default: {
        DataStoreResult result = (DataStoreResult) p1;
        ((CoroutineLambda2) create((Continuation) p2, result)).invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    Function1 j = handler;

    switch (caseId)
    {
      case 0: {
        CoroutineLambda2 lambda = new CoroutineLambda2(completion, j, 0);
        lambda.capturedValue = value;

        return lambda;
      }
      case 1: {
        CoroutineLambda2 lambda = new CoroutineLambda2(completion, j, 1);
        lambda.capturedValue = value;

        return lambda;
      }
      default: {
        // This constructor fixes caseId at 2, so any caseId outside 0 and 1 makes a case-2 copy.
        CoroutineLambda2 lambda = new CoroutineLambda2(j, completion);
        lambda.capturedValue = value;

        return lambda;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    StateHolder y;
    Function1 j = handler;

    switch (caseId)
    {
      case 0: {
        // result is checked through throwIfFailed before the captured value is used.
        CoreUtils.throwIfFailed(result);
        y = (StateHolder) capturedValue;
        return j.invoke(((StateHolderImpl) y).currentValue());
      }
      case 1: {
        CoreUtils.throwIfFailed(result);
        y = (StateHolder) capturedValue;
        return j.invoke(((StateHolderImpl) y).currentValue());
      }
      default:
        CoreUtils.throwIfFailed(result);
        j.invoke((DataStoreResult) capturedValue);
        return UnitValue.INSTANCE;
    }
  }

  public CoroutineLambda2(Continuation completion, Function1 handler, int caseId) {
    // The 2 passed to super is the lambda's arity, which matches Function2.
    super(2, completion);
    this.caseId = caseId;
    this.handler = handler;
  }

  public CoroutineLambda2(Function1 handler, Continuation completion) {
    super(2, completion);
    this.caseId = 2;
    this.handler = handler;
  }
}
