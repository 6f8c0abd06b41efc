package unnamed;

/** Hands out a service or value on request. */
public interface ServiceProvider {
    Object get();
}
