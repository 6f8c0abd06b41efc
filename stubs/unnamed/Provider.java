package unnamed;

/** Stand-in for Firebase's component provider: gives the component's instance. */
public interface Provider {
    Object get();
}
