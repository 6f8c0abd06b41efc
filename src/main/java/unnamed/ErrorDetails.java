/*
 * Immutable error record with a numeric code, an optional subcode, a title and a message.
 */
package unnamed;

public final class ErrorDetails extends ParcelWriter {
    public final String title;
    public final String message;
    public final int code;
    public final Integer subcode;

    public ErrorDetails(int code, Integer subcode, String title, String message) {
        this.title = title;
        this.message = message;
        this.code = code;
        this.subcode = subcode;
    }

    /**
     * Message-only errors get code 0, no subcode and an empty title.
     */
    public ErrorDetails(String message) {
        this(0, null, "", message);
    }
}
