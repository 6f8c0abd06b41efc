package unnamed;

/** Builds a copy of an ErrorInfo with some parts changed. */
public final class ErrorInfoBuilder {
    public ByteSource body;

    public ErrorInfo build() {
        return new ErrorInfo(body);
    }
}
