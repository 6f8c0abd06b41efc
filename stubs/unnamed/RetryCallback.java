package unnamed;

/**
 * Stand-in for the transport's context of stored events: the backend they go to, their priority
 * and the backend's extras. The transport stand-in stores no events, so only its event-store
 * reader builds these.
 */
public final class RetryCallback {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    private RetryCallback(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public RetryCallback build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new RetryCallback(backendName, priority, extras);
        }
    }
}
