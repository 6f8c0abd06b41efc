package unnamed;

/**
 * Checks whether the app holds a permission before a client is created.
 */
public interface PermissionChecker {
}
