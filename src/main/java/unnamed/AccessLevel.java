package unnamed;

/** Who may open a course lesson: everyone, or PRO users only. */
public enum AccessLevel {
    FREE,
    PRO
}
