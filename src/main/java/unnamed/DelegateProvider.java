package unnamed;

/** A builder that tells which message type it builds, through that type's default instance. */
public interface DelegateProvider {
    GeneratedMessageBase getDelegate();
}
