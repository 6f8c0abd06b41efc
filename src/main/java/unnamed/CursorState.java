package unnamed;

/**
 * Where a suspended read stood in its cursor when it suspended.
 */
public interface CursorState {
}
