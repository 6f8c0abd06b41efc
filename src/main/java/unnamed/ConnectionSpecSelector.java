/*
 * Picks a TLS connection spec and applies it to an SSL socket, or, when built with the second
 * constructor, forwards log messages to a DiagnosticLogger along with three stored settings. The
 * shared target field holds either the spec list or the logger, so only the methods that match the
 * constructor used can work; the others fail on their casts. selectConnectionSpec walks the list
 * from nextModeIndex and takes the first spec compatible with the socket. It records whether a
 * later spec is also compatible, narrows the socket's enabled cipher suites and protocols to the
 * spec, and may add TLS_FALLBACK_SCSV. Repeated calls resume after the last chosen spec.
 */
package unnamed;

import java.util.Comparator;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    /**
     * Holds either a List of ConnectionModeSpec or a DiagnosticLogger, depending on the
     * constructor, and each method casts it to the type it needs.
     */
    public final Object target;
    /**
     * In list mode this is the index of the next spec to try, starting at 0 and moved past each
     * chosen spec; in logger mode it is the level handed to every log call.
     */
    public int nextModeIndex;
    /**
     * selectConnectionSpec sets this to whether any spec after the chosen one is also compatible
     * with the socket.
     */
    public boolean hasLaterSpec;
    /**
     * When true and the socket supports TLS_FALLBACK_SCSV, that suite is appended to the enabled
     * ones; the list constructor leaves it false unless it is set directly.
     */
    public boolean fallback;

    public ConnectionSpecSelector(List connectionSpecs) {
        this.target = connectionSpecs;
    }

    public ConnectionSpecSelector(DiagnosticLogger nativeLogger, int logLevel, boolean stackTrace, boolean recursive) {
        this.target = nativeLogger;
        this.nextModeIndex = logLevel;
        this.hasLaterSpec = stackTrace;
        this.fallback = recursive;
    }

    public ConnectionModeSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {

        int modeIndex = this.nextModeIndex;
        List connectionSpecs = (List) this.target;

        ConnectionModeSpec connectionSpec;
        int size = connectionSpecs.size();
        // A linear search from the resume index: for specs [A, B, C] with nextModeIndex 0, where A
        // is incompatible and B is compatible, B is chosen and nextModeIndex becomes 2. Reaching
        // the end leaves connectionSpec null, which leads to the exception below.
        while (true) {
            if (modeIndex >= size) {
                connectionSpec = null;
                break;
            }
            connectionSpec = (ConnectionModeSpec) connectionSpecs.get(modeIndex);
            if (connectionSpec.isCompatible(sslSocket)) {
                this.nextModeIndex = modeIndex + 1;
                break;
            }
            modeIndex += 1;
        }

        if (connectionSpec != null) {
            int startIndex = this.nextModeIndex;
            List connectionSpecs2 = (List) this.target;
            int specCount = connectionSpecs2.size();

            // Remember whether a later spec could still be tried as a fallback
            boolean isSupported;
            // This is the same scan continued from the new nextModeIndex, so in the example above
            // only C is checked.
            while (true) {
                if (startIndex >= specCount) {
                    isSupported = false;
                    break;
                }
                if (((ConnectionModeSpec) connectionSpecs2.get(startIndex)).isCompatible(sslSocket)) {
                    isSupported = true;
                    break;
                }
                startIndex += 1;
            }

            this.hasLaterSpec = isSupported;
            boolean fallback = this.fallback;
            String[] tlsVersions = connectionSpec.tlsVersions;
            String[] cipherSuites = connectionSpec.cipherSuites;
            String[] strArray;
            // A spec without a cipher suite list keeps whatever the socket already enables;
            // otherwise the enabled suites go through ByteTables.intersect together with the
            // spec's list.
            if (cipherSuites != null) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                enabledCipherSuites.getClass();
                strArray = ByteTables.intersect(enabledCipherSuites, cipherSuites, new SortComparator(1));
            } else {
                strArray = sslSocket.getEnabledCipherSuites();
            }

            String[] newVersionsArray;
            // Protocols are handled the same way as cipher suites, but compared in natural string
            // order.
            if (tlsVersions != null) {
                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                enabledProtocols.getClass();
                newVersionsArray = ByteTables.intersect(enabledProtocols, tlsVersions, Comparator.naturalOrder());
            } else {
                newVersionsArray = sslSocket.getEnabledProtocols();
            }

            String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
            supportedCipherSuites.getClass();
            SortComparator comparator = new SortComparator(1);
            String tlsFallbackScsv = "TLS_FALLBACK_SCSV";

            byte[] emptyBytes = ByteTables.EMPTY_BYTES;

            int i = 0;

            int length = supportedCipherSuites.length;
            // Looks up TLS_FALLBACK_SCSV among the suites the socket supports, not the ones it
            // enables; i ends at -1 when the suite is absent.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (comparator.compare(supportedCipherSuites[i], tlsFallbackScsv) == 0) {
                    break;
                }
                i += 1;
            }

            int fallbackIndex = i;

            // The socket's own entry is appended after the narrowed suites; when fallback is false
            // or the suite is unsupported, the array stays as it is.
            if (fallback && fallbackIndex != -1) {

                strArray.getClass();
                String fallbackSuite = supportedCipherSuites[fallbackIndex];
                fallbackSuite.getClass();
                // copyOf keeps the String[] runtime type of strArray, so the cast back succeeds.
                Object[] newArr = Arrays.copyOf((Object[]) strArray, strArray.length + 1);
                newArr[newArr.length - 1] = fallbackSuite;
                strArray = (String[]) newArr;
            }

            // Copies the chosen spec into a builder and replaces its suites and versions with
            // copies of the narrowed arrays; build produces the spec that is actually applied to
            // the socket.
            ModeSpecBuilder builder = new ModeSpecBuilder(0);
            builder.tls = connectionSpec.tls;
            builder.cipherSuites = cipherSuites;
            builder.tlsVersions = tlsVersions;
            builder.tlsExtensions = connectionSpec.tlsExtensions;
            strArray.getClass();
            builder.withCipherSuites(Arrays.copyOf(strArray, strArray.length));
            newVersionsArray.getClass();
            builder.withTlsVersions(Arrays.copyOf(newVersionsArray, newVersionsArray.length));
            ConnectionModeSpec appliedSpec = builder.build();
            // The socket's settings are replaced only when the applied spec has a list; a null
            // list leaves the socket's current value untouched.
            if (appliedSpec.tlsVersionList() != null) {
                sslSocket.setEnabledProtocols(appliedSpec.tlsVersions);
            }

            if (appliedSpec.cipherSuiteList() != null) {

                sslSocket.setEnabledCipherSuites(appliedSpec.cipherSuites);
            }
            // The caller gets the chosen spec from the list, not the narrowed copy that was
            // applied to the socket.
            return connectionSpec;
        } else {
            // No compatible spec remains from the resume index on, so the message reports the
            // fallback flag, the whole spec list and the socket's enabled protocols.
            boolean isFallback = this.fallback;
            String targetStr = String.valueOf(this.target);
            String[] enabledProtocols2 = sslSocket.getEnabledProtocols();
            enabledProtocols2.getClass();
            String enabledProtocolStr = Arrays.toString(enabledProtocols2);
            enabledProtocolStr.getClass();
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + targetStr + ", supported protocols=" + enabledProtocolStr);
        }
    }

    /**
     * Each log method passes the three stored settings first and fills unused argument slots with
     * null; these methods work only on an instance built with the logger constructor.
     */
    public void logDebug(String message) {
        DiagnosticLogger logger = (DiagnosticLogger) this.target;
        logger.log(this.nextModeIndex, this.hasLaterSpec, this.fallback, message, null, null, null);
    }

    public void logWithArg(String message, Object arg) {
        DiagnosticLogger logger = (DiagnosticLogger) this.target;
        logger.log(this.nextModeIndex, this.hasLaterSpec, this.fallback, message, arg, null, null);
    }

    public void logWithTwoArgs(String message, Object arg1, Object arg2) {
        DiagnosticLogger logger = (DiagnosticLogger) this.target;
        logger.log(this.nextModeIndex, this.hasLaterSpec, this.fallback, message, arg1, arg2, null);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        DiagnosticLogger logger = (DiagnosticLogger) this.target;
        logger.log(this.nextModeIndex, this.hasLaterSpec, this.fallback, message, arg1, arg2, arg3);
    }
}
