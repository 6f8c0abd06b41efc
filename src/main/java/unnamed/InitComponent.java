package unnamed;

/**
 * A component that initializes a library when its class is loaded.
 */
public interface InitComponent {
}
