package unnamed;

/** Whether the Conscrypt TLS provider is on the class path, so that its sockets can be configured. */
public final class SslDefaults {
    public static final boolean enabled = conscryptPresent();

    private SslDefaults() {
    }

    private static boolean conscryptPresent() {
        try {
            Class.forName("org.conscrypt.Conscrypt", false, SslDefaults.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
