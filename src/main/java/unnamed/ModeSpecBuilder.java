/*
 * Collects the settings of a ConnectionModeSpec and builds it. The cipher suite and TLS version
 * setters work only while tls is set, and they copy their arrays. build passes the fields as they
 * stand, null where a setter was never called.
 */
package unnamed;

/**
 * Builds a ConnectionModeSpec; tls starts as the constructor's flag (0 for a plain connection) and may be set from an
 * existing spec.
 */
public final class ModeSpecBuilder {
    public boolean tls;
    public boolean tlsExtensions;
    public String[] cipherSuites;
    public String[] tlsVersions;

    /**
     * Any nonzero value turns tls on, for example 1 or -1.
     */
    public ModeSpecBuilder(int tls) {
        this.tls = tls != 0;
    }

    public final ModeSpecBuilder withCipherSuites(String... cipherSuites) {
        if (!tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        if (cipherSuites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        // The clone keeps later changes to the caller's array out of the spec.
        this.cipherSuites = cipherSuites.clone();
        return this;
    }

    public final ModeSpecBuilder withTlsVersions(String... tlsVersions) {
        if (!tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.tlsVersions = tlsVersions.clone();
        return this;
    }

    public final ConnectionModeSpec build() {
        return new ConnectionModeSpec(tls, tlsExtensions, cipherSuites, tlsVersions);
    }
}
