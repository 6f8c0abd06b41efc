/*
 * Value object holding an optional course module and an optional lesson task, each with a flag. It
 * provides null-tolerant equals and hashCode and a toString of all four values.
 */
package unnamed;

public final class ResolvedCourseIdentity {
   public final Course module;
   public final Lesson task;
   public final boolean hasModuleIdentity;
   public final boolean hasTaskIdentity;

   public ResolvedCourseIdentity(Course module, Lesson task, boolean hasModuleIdentity, boolean hasTaskIdentity) {
      this.module = module;
      this.task = task;
      this.hasModuleIdentity = hasModuleIdentity;
      this.hasTaskIdentity = hasTaskIdentity;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResolvedCourseIdentity)) {
         return false;
      } else {
         ResolvedCourseIdentity that = (ResolvedCourseIdentity)other;
         // Both module and task may be null; AppUtils5.equalsNullable compares them, and the two
         // flags are compared after them.
         if (!AppUtils5.equalsNullable(this.module, that.module)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.task, that.task)) {
            return false;
         } else if (this.hasModuleIdentity != that.hasModuleIdentity) {
            return false;
         } else {
            return this.hasTaskIdentity == that.hasTaskIdentity;
         }
      }
   }

   @Override
   public int hashCode() {
      int taskHash = 0;
      int moduleHash;
      // A null module or task contributes 0, so with both null the value before the flags are
      // mixed in is (0 * 31 + 0) * 31 = 0.
      if (this.module == null) {
         moduleHash = 0;
      } else {
         moduleHash = this.module.hashCode();
      }

      if (this.task != null) {
         taskHash = this.task.hashCode();
      }

      int hash = (moduleHash * 31 + taskHash) * 31;
      int taskIdentityHash = Boolean.hashCode(this.hasTaskIdentity);
      // The module flag is folded in through combineHashBoolean, and the task flag's hash is added
      // after it. Swapping this order would give equal objects different hashes than before, but
      // never unequal ones.
      hash = ViewUtils2.combineHashBoolean(hash, 31, this.hasModuleIdentity);
      return hash + taskIdentityHash;
   }

   @Override
   public String toString() {
      return "ResolvedCourseIdentity(module=" + this.module + ", task=" + this.task + ", hasModuleIdentity=" + this.hasModuleIdentity + ", hasTaskIdentity=" + this.hasTaskIdentity + ")";
   }
}
