package unnamed;

public final class ProgressRecordBuilder extends GeneratedBuilder {
    public ProgressRecordBuilder(b41 message) {
        super(message);
    }
}
