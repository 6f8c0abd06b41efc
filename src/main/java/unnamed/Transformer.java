package unnamed;

/**
 * Produces a Resource from a Resource under the given Options.
 */
public interface Transformer {
    Resource transform(Resource resource, Options options);
}
