package unnamed;

public final class ProxyFilter extends BaseWrapper {
    public ProxyFilter(GeneratedMessageBase message) {
        super(message);
    }
}
