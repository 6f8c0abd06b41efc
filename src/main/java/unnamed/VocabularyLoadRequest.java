/*
 * Immutable request holding a view pager position, an optional word id, an optional lesson and a
 * yct flag, with value equality over those four fields.
 */
package unnamed;

public final class VocabularyLoadRequest {
   public final int viewPagerPosition;
   public final Integer wordId;
   public final Lesson courseTask;
   public final boolean yct;

   public VocabularyLoadRequest(int viewPagerPosition, Integer wordId, Lesson courseTask, boolean yct) {
      this.viewPagerPosition = viewPagerPosition;
      this.wordId = wordId;
      this.courseTask = courseTask;
      this.yct = yct;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.viewPagerPosition) * 31;
      Integer wordId = this.wordId;
      result = (result + (wordId == null ? 0 : wordId.hashCode())) * 31;
      Lesson courseTask = this.courseTask;
      // A fixed true is combined in here, matching the fromAllLevels=true that toString prints
      // even though no field stores it; a null wordId or courseTask adds 0.
      int combined = ViewUtils2.combineHashBoolean((result + (courseTask != null ? courseTask.hashCode() : 0)) * 31, 31, true);
      return Boolean.hashCode(this.yct) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VocabularyLoadRequest)) {
         return false;
      } else {
         VocabularyLoadRequest request = (VocabularyLoadRequest)other;
         if(this.viewPagerPosition != request.viewPagerPosition) {
            return false;
         } else if(!AppUtils5.equalsNullable(this.wordId, request.wordId)) {
            return false;
         } else if(!AppUtils5.equalsNullable(this.courseTask, request.courseTask)) {
            return false;
         } else {
            return this.yct == request.yct;
         }
      }
   }

   @Override
   public final String toString() {
      return "VocabularyLoadRequest(viewPagerPosition=" + this.viewPagerPosition + ", wordId=" + this.wordId + ", courseTask=" + this.courseTask
            + ", fromAllLevels=true, isYct=" + this.yct + ")";
   }
}
