/*
 * Builder for ProgressRecord; it only passes the message to MessageBuilder.
 */
package unnamed;

public final class ProgressRecordBuilder extends MessageBuilder {
    public ProgressRecordBuilder(ProgressRecord message) {
        super(message);
    }
}
