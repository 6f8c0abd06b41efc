package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlowWrapper implements Evaluator {
   public final Evaluator upstream;

   @Override
   public final Object evaluate(Continuation3 receive, Continuation completion) {
      // A new holder for each evaluate call, set to nullMarker and shared with the collector.
      SessionRef isDownstreamFinished = new SessionRef();
      isDownstreamFinished.value = SentinelValues.nullMarker;
      LinkedCollector collector = new LinkedCollector(this, isDownstreamFinished, receive);
      Object result = this.upstream.evaluate(collector, completion);
      // A suspension is passed through; any other upstream result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   public SuspendingFlowWrapper(Evaluator upstream) {
      this.upstream = upstream;
   }
}
