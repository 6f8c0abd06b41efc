package unnamed;

/** Provides the cipher suites of a connection. The merged library helper that implements it is AppNavigator; no caller reaches it through this type yet. */
public interface CipherSuiteProvider {
}
