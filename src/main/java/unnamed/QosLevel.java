package unnamed;

/** The quality of service a log request asks the transport for; the app's requests take the default. */
public enum QosLevel {
    DEFAULT
}
