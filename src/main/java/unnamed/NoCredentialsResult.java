package unnamed;

/**
 * A credential request that found no credential to offer ("GET_NO_CREDENTIALS").
 */
public final class NoCredentialsResult implements LifecycleOwner2 {
    public final String message;

    public NoCredentialsResult(String message) {
        this.message = message;
    }
}
