/*
 * Glide cache key that combines a resource key with an installation key, so cached entries differ
 * when either part differs. Equality, hashing and the disk-cache digest all use both keys.
 */
package unnamed;


import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class InstalledResourceSignature implements Key {
   public final Key installationSignature;
   public final Key resourceSignature;

   public InstalledResourceSignature(Key resourceSignature, Key installationSignature) {
      this.resourceSignature = resourceSignature;
      this.installationSignature = installationSignature;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof InstalledResourceSignature) {
            InstalledResourceSignature signature = (InstalledResourceSignature) other;
            // Both parts must match; a shared resource key alone is not enough.
            if (this.resourceSignature.equals(signature.resourceSignature) && this.installationSignature.equals(signature.installationSignature)) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Resource hash times 31 plus installation hash, e.g. 2 and 5 give 67, so swapping the keys
      // usually changes the hash.
      int resourceHash = this.resourceSignature.hashCode();
      return this.installationSignature.hashCode() + resourceHash * 31;
   }

   @Override
   public final String toString() {
      return "InstalledResourceSignature(resourceSignature=" + this.resourceSignature + ", installationSignature=" + this.installationSignature + ")";
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // Throws at once if the digest is null, before any key is fed in.
      digest.getClass();
      // Feeds the resource key before the installation key; changing this order changes every
      // disk-cache key.
      this.resourceSignature.updateDiskCacheKey(digest);
      this.installationSignature.updateDiskCacheKey(digest);
   }
}
