/*
 * Holds either a Throwable or a Result2. Equality and hashing compare errors by their toString
 * text rather than by identity.
 */
package unnamed;

import java.util.Arrays;

public final class Either {
   public final Throwable error;
   public final Result2 value;

   public Either(Throwable error) {
      this.error = error;
      this.value = null;
   }

   public Either(Result2 value) {
      this.value = value;
      this.error = null;
   }

   public final boolean equals(Object obj) {
      boolean equal = true;
      if(this != obj) {
         if(obj instanceof Either) {
            Either other = (Either)obj;
            // Values match only by reference. If this value is null or the two values differ,
            // equality falls back to comparing error strings, so two errors that both print
            // "java.io.IOException: x" are equal.
            if(this.value == null || this.value != other.value) {
               Throwable error = this.error;
               if(error != null) {
                  Throwable otherError = other.error;
                  if(otherError != null) {
                     return error.toString().equals(otherError.toString());
                  }
               }

               equal = false;
            } else {
               return true;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      Result2 value = this.value;
      Throwable error = this.error;
      // Hashes the error's string, as equals compares it, so errors with equal text hash alike.
      return Arrays.hashCode(new Object[]{value, error == null ? null : error.toString()});
   }
}
