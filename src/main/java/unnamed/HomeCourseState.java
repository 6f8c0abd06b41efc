package unnamed;

/**
 * Where the home course card stands: the module shown, its next required task and that task's
 * index among the module's tasks (both null once the course is finished).
 */
public final class HomeCourseState {
   public final Course course;
   public final Lesson task;
   public final Integer taskIndex;
   public final boolean finished;

   public HomeCourseState(Course course, Lesson task, Integer taskIndex, boolean finished) {
      this.course = course;
      this.task = task;
      this.taskIndex = taskIndex;
      this.finished = finished;
   }
}
