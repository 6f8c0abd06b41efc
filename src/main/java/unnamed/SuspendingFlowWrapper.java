/*
 * Flow wrapper that collects its upstream through a LinkedCollector, which shares a fresh state
 * holder and the downstream collector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingFlowWrapper implements Evaluator {
   public final Evaluator upstream;

   @Override
   public final Object collect(FlowCollector receive, Continuation completion) {
      // Each collect call starts with new state set to the null marker, so separate collections
      // never share it.
      ProgressState isDownstreamFinished = new ProgressState();
      isDownstreamFinished.value = SentinelValues.nullMarker;
      LinkedCollector collector = new LinkedCollector(this, isDownstreamFinished, receive);
      Object result = this.upstream.collect(collector, completion);
      // Passes the suspension marker through so the caller suspends too; any other result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   public SuspendingFlowWrapper(Evaluator upstream) {
      this.upstream = upstream;
   }
}
