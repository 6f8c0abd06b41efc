package unnamed;

/** Whether a course is open to everyone or part of PRO. */
public enum CourseType {
    FREE,
    PRO
}
