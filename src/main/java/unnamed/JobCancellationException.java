/*
 * Signals cancellation of a job and carries that job in a transient field, which Java
 * serialization skips. Equality and hash codes use the message, the job and the cause. A null job
 * is replaced by a shared placeholder on both sides, and toString appends the job the same way.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
   public final transient Job3 job;

   /**
    * super(message) leaves the cause unset, so initCause can attach a non-null cause here; a null
    * cause stays unset.
    */
   public JobCancellationException(String message, Throwable cause, Job3 job) {
      super(message);
      this.job = job;
      if (cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public final boolean equals(Object other) {
      // Intrinsics.areEqual is a null-safe equals, so two instances with null messages, null
      // causes and no job compare equal.
      return other == this || other instanceof JobCancellationException
            && Intrinsics.areEqual((Object)((JobCancellationException)other).getMessage(), (Object)this.getMessage())
            && Intrinsics.areEqual(((JobCancellationException)other).job == null ? Placeholders.NULL_VALUE : ((JobCancellationException)other).job, this.job == null ? Placeholders.NULL_VALUE : this.job)
            && Intrinsics.areEqual((Object)((JobCancellationException)other).getCause(), (Object)this.getCause());
   }

   // no stack trace is captured
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return (Throwable)this;
   }

   @Override
   public final int hashCode() {
      String message = this.getMessage();
      // hashCode needs a non-null message; a null one throws NullPointerException here.
      message.getClass();
      Throwable cause = this.getCause();
      // Computed as (messageHash * 31 + jobHash) * 31 + causeHash, with 0 for a missing cause.
      return (message.hashCode() * 31 + (this.job == null ? Placeholders.NULL_VALUE : this.job).hashCode()) * 31 + (cause != null ? cause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return super.toString() + "; job=" + (this.job == null ? Placeholders.NULL_VALUE : this.job);
   }
}
