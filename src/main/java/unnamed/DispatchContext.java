package unnamed;

/**
 * What a DispatchTarget is handed.
 */
public interface DispatchContext {
}
