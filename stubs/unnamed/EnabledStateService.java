package unnamed;

/** Stand-in for Play services' binder interface that tells whether a service is enabled. */
public interface EnabledStateService {
    boolean isEnabled() throws android.os.RemoteException;
}
