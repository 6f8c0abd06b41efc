package unnamed;

public final class CallableString extends SessionRequest {
    public final ResultSource callable;

    public CallableString(ResultSource callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String computeString() {
        // Any exception, including a non-String result failing the cast, is logged and becomes
        // null.
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            Log2.i(e);
            return null;
        }
    }
}
