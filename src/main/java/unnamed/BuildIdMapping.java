/*
 * Immutable value that ties an architecture and a library name to a build id. All three strings
 * together decide equality, hashing and printing.
 */
package unnamed;

public final class BuildIdMapping extends MappingBase {
   public final String arch;
   public final String libraryName;
   public final String buildId;

   /**
    * Equal only when all three fields are equal. A null field makes this throw
    * NullPointerException instead of matching.
    */
   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof BuildIdMapping) {
         BuildIdMapping other = (BuildIdMapping)object;
         return this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId);
      } else {
         return false;
      }
   }

   /**
    * Multiplies by 1000003 and XORs in each field hash in turn, so swapping two field values
    * generally changes the hash.
    */
   @Override
   public final int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.arch.hashCode();
      h *= 1000003;
      h ^= this.libraryName.hashCode();
      h *= 1000003;
      return h ^ this.buildId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId=");
      return Strings.finish(sb, this.buildId, "}");
   }

   public BuildIdMapping(String arch, String libraryName, String buildId) {
      this.arch = arch;
      this.libraryName = libraryName;
      this.buildId = buildId;
   }
}
