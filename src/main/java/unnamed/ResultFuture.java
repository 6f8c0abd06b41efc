package unnamed;

/**
 * The future of a flag-service call, completed with the call's outcome (RepositoryProvider.wrap).
 */
public final class ResultFuture extends BaseFuture {
}
