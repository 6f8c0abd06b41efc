package unnamed;

/**
 * What a SessionFactory uses to make its sessions.
 */
public interface FactoryDelegate {
}
