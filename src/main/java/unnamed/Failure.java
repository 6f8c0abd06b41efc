/*
 * Outcome variant that wraps one exception; equality, hash and text all come from that exception,
 * so equals and hashCode need a non-null error.
 */
package unnamed;

public final class Failure implements Outcome {
   public final Exception error;

   public Failure(Exception error) {
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Failure) {
            Failure failure = (Failure) other;
            // Throwable keeps Object's identity equals, so unless the error's own class overrides
            // it, two Failures match only when they hold the same exception object.
            if (this.error.equals(failure.error)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(error=" + this.error + ")";
   }
}
