package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Shared values of the HTTP client: its name, the empty byte array and the intersection of TLS settings. */
public final class ByteTables {
    /** The client's name in its thread names. */
    public static final String CLIENT_NAME = "OkHttp";

    public static final byte[] EMPTY_BYTES = new byte[0];

    private ByteTables() {
    }

    /**
     * The elements of first that comparator finds in second, in first's order: the cipher suites or
     * TLS versions that both the socket and the connection spec allow.
     */
    public static String[] intersect(String[] first, String[] second, Comparator comparator) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }
}
