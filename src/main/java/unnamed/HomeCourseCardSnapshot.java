/*
 * Immutable value holder for one course card's display data: identifiers, texts, progress, enabled
 * and completed flags, and an optional lesson, activity and position text. The constructor takes a
 * bitmask that nulls the three trailing optional references, so callers can pass defaults for
 * them. shouldShowLesson decides from debug mode, the enabled flag, the activity, the lesson and
 * taskId whether a lesson should be shown, and isLocked returns the same answer. equals and
 * hashCode cover all twelve fields in the same order, matching null with null everywhere except
 * title, which is dereferenced directly.
 */
package unnamed;

public final class HomeCourseCardSnapshot {
   public final String moduleId;
   public final String taskId;
   public final String title;
   public final String description;
   public final String eyebrow;
   public final String imageResource;
   public final int progress;
   public final boolean isEnabled;
   public final boolean isCourseCompleted;
   public final HomeLessonSnapshot lesson;
   public final ActivitySnapshot activity;
   public final String taskPositionText;

   /**
    * Bit 512 clears lesson, 1024 clears activity and 2048 clears taskPositionText; other bits have
    * no effect here. For example, a mask of 3072 keeps the passed lesson but stores null for
    * activity and taskPositionText, whatever was passed for them.
    */
   public HomeCourseCardSnapshot(String moduleId, String taskId, String title, String description, String eyebrow, String imageResource, int progress, boolean isEnabled, boolean isCourseCompleted, HomeLessonSnapshot lesson, ActivitySnapshot activity, String taskPositionText, int defaultsMask) {
      // Bits in defaultsMask replace the trailing optional arguments with null
      if ((defaultsMask & 512) != 0) {
         lesson = null;
      }

      if ((defaultsMask & 1024) != 0) {
         activity = null;
      }

      if ((defaultsMask & 2048) != 0) {
         taskPositionText = null;
      }

      this.moduleId = moduleId;
      this.taskId = taskId;
      this.title = title;
      this.description = description;
      this.eyebrow = eyebrow;
      this.imageResource = imageResource;
      this.progress = progress;
      this.isEnabled = isEnabled;
      this.isCourseCompleted = isCourseCompleted;
      this.lesson = lesson;
      this.activity = activity;
      this.taskPositionText = taskPositionText;
   }

   /**
    * True only when debugMode is false, the card is enabled, no activity is attached, and there is
    * either a lesson or a taskId that StringUtils.isBlank rejects. For example, an enabled card
    * with a lesson and no activity gives true, and the same card with debugMode set gives false.
    */
   public final boolean shouldShowLesson(boolean debugMode) {
      return !debugMode && this.isEnabled && this.activity == null && (this.lesson != null || !StringUtils.isBlank(this.taskId));
   }

   /**
    * The name the dashboard gives shouldShowLesson: the card of a PRO course with a task to open is
    * shown dimmed and locked.
    */
   public final boolean isLocked(boolean debugMode) {
      // Gives exactly the shouldShowLesson result for the same debugMode.
      return shouldShowLesson(debugMode);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity check first, then a type check, then the fields in declaration order, returning
      // false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeCourseCardSnapshot)) {
         return false;
      } else {
         HomeCourseCardSnapshot that = (HomeCourseCardSnapshot)other;
         // Nullable fields go through AppUtils5.equalsNullable; title is compared with equals
         // directly, so this object's title must be non-null.
         if (!AppUtils5.equalsNullable(this.moduleId, that.moduleId)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.taskId, that.taskId)) {
            return false;
         } else if (!this.title.equals(that.title)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.description, that.description)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.eyebrow, that.eyebrow)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.imageResource, that.imageResource)) {
            return false;
         } else if (this.progress != that.progress) {
            return false;
         } else if (this.isEnabled != that.isEnabled) {
            return false;
         } else if (this.isCourseCompleted != that.isCourseCompleted) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.lesson, that.lesson)) {
            return false;
         } else if (!AppUtils5.equalsNullable(this.activity, that.activity)) {
            return false;
         } else {
            return AppUtils5.equalsNullable(this.taskPositionText, that.taskPositionText);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The practice card has no module, task or description (TextFormatter2): a null field hashes as 0.
      String module = this.moduleId;
      String task = this.taskId;
      String descriptionValue = this.description;
      // Runs a multiply-by-31 chain over the same fields as equals, in the same order; the
      // ViewUtils2 and StringHelper calls receive the running value, the field and the multiplier
      // 31 to fold in eyebrow, progress and the two flags.
      int result = ViewUtils2.combineHashString((((((module == null ? 0 : module.hashCode()) * 31) + (task == null ? 0 : task.hashCode())) * 31 + this.title.hashCode()) * 31 + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31, this.eyebrow, 31);
      String image = this.imageResource;
      // Each nullable reference adds 0 when null, then the running sum is multiplied by 31 before
      // the next field.
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      result = ViewUtils2.combineHashBoolean(ViewUtils2.combineHashBoolean(StringHelper.combineIntHashes(this.progress, result, 31), 31, this.isEnabled), 31, this.isCourseCompleted);
      HomeLessonSnapshot lessonValue = this.lesson;
      result = (result + (lessonValue == null ? 0 : lessonValue.hashCode())) * 31;
      ActivitySnapshot activityValue = this.activity;
      result = (result + (activityValue == null ? 0 : activityValue.hashCode())) * 31;
      String positionText = this.taskPositionText;
      // The last field is added without a further multiplication.
      return result + (positionText != null ? positionText.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "HomeCourseCardSnapshot(moduleId=" + this.moduleId + ", taskId=" + this.taskId + ", title=" + this.title + ", description=" + this.description + ", eyebrow=" + this.eyebrow + ", imageResource=" + this.imageResource + ", progress=" + this.progress + "" + this.isEnabled + ", isCourseCompleted=" + this.isCourseCompleted + ", lesson=" + this.lesson + ", activity=" + this.activity + ", taskPositionText=" + this.taskPositionText + ")";
   }
}
