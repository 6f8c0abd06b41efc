package unnamed;

/**
 * A course task as the home screen points at it: the module, the task and its index among the
 * module's tasks, and whether the course is finished. The home card shows the next required task
 * (none once the course is finished); the dashboard opens the card's task.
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
