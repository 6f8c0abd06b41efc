/*
 * Adds nothing to MessageBuilder and only forwards the message to it.
 */
package unnamed;

public final class ProxyFilter extends MessageBuilder {
    public ProxyFilter(GeneratedMessageBase message) {
        super(message);
    }
}
