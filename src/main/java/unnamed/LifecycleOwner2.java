package unnamed;

/**
 * A failed credential request, as handed to the caller's callback on its executor.
 */
public interface LifecycleOwner2 {
}
