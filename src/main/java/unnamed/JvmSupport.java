package unnamed;

/** What the Java runtime the protobuf runtime runs on offers. */
public final class JvmSupport {
    /** Java 9 or later. */
    public static boolean isJava9() {
        try {
            Runtime.version();
            return true;
        } catch (LinkageError e) {
            return false;
        }
    }
}
