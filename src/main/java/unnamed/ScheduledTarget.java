package unnamed;

/**
 * The dispatcher a delayed continuation is resumed on.
 */
public interface ScheduledTarget {
}
