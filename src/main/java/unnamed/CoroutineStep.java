/*
 * Suspend lambda that picks a percentage from switchIndex, turns it into a score with
 * GameSessionUtils.weightedScore using the shared filtered count and the flush delay, and emits
 * that score to the collector. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once, returning Unit whatever the body returns. The copy keeps the same
 * collector, the same IntRef object and the same delay. The count used is therefore the one held
 * in the IntRef when the body runs, not when the lambda was made.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class CoroutineStep extends SuspendLambda implements Function2 {
   // selects the percentage handed to GameSessionUtils.weightedScore
   public final int switchIndex;
   public final AccountCallbacks $collector;
   /**
    * Shared by reference; its element is read only inside invokeSuspend.
    */
   public final Ref.IntRef $filteredCount;
   public final int $flushDelayMs;

   public CoroutineStep(AccountCallbacks collector, Ref.IntRef filteredCount, int flushDelayMs, Continuation completion, int switchIndex) {
      super(2, completion);
      this.switchIndex = switchIndex;
      this.$collector = collector;
      this.$filteredCount = filteredCount;
      this.$flushDelayMs = flushDelayMs;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) receiver;
      Continuation completion = (Continuation) continuation;
      ((CoroutineStep) this.create(completion, scope)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // indices past the last case fold into the default one
      int index = this.switchIndex >= 0 && this.switchIndex <= 11 ? this.switchIndex : 12;
      return new CoroutineStep(this.$collector, this.$filteredCount, this.$flushDelayMs, completion, index);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      double percentage;
      switch (this.switchIndex) {
      case 0:
         percentage = 55.0;
         break;
      case 1:
         percentage = 60.0;
         break;
      case 2:
         percentage = 80.0;
         break;
      case 3:
         percentage = 90.0;
         break;
      case 4:
         percentage = 95.0;
         break;
      case 5:
         percentage = 100.0;
         break;
      case 6:
         percentage = 10.0;
         break;
      case 7:
         percentage = 15.0;
         break;
      case 8:
         percentage = 20.0;
         break;
      case 9:
         percentage = 25.0;
         break;
      case 10:
         percentage = 30.0;
         break;
      case 11:
         percentage = 35.0;
         break;
      default:
         percentage = 50.0;
      }

      // Rethrows if result carries a failure, so nothing is emitted for a failed resume; the
      // percentage chosen above is then unused.
      ResultKt.throwOnFailure(result);
      this.$collector.emit(GameSessionUtils.weightedScore(percentage, this.$filteredCount.element, this.$flushDelayMs));
      return unit;
   }
}
