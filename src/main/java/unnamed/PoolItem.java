package unnamed;

/**
 * An object that a pool keeps for reuse once it has been released.
 */
public interface PoolItem {
}
