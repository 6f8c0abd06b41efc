package unnamed;

import java.util.Locale;

/** One log line per HTTP/2 frame header, as read or written. */
public final class FrameLogger {
    // Frame type names by type code (RFC 7540, section 6).
    private static final String[] FRAME_NAMES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    private FrameLogger() {
    }

    /** For example "<< 0x00000003    42 HEADERS       0x04". */
    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        String name = type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format(Locale.US, "0x%02x", type);
        String flagText = flags == 0 ? "" : String.format(Locale.US, "0x%02x", flags);
        return String.format(Locale.US, "%s 0x%08x %5d %-13s %s", inbound ? "<<" : ">>", streamId, length, name, flagText);
    }
}
