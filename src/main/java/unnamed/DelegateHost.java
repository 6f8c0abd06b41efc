package unnamed;

/**
 * The object an adapter hands its calls to.
 */
public interface DelegateHost {
}
