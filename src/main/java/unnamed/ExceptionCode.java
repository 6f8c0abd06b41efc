package unnamed;

/**
 * The DOM error types a credential request may fail with, by kind: the index of the error in the
 * alphabetical list below (0 AbortError ... 28 WrongDocumentError). Its type is the credential
 * library's name for it.
 */
public final class ExceptionCode {
    private static final String[] NAMES = {
            "ABORT_ERROR", "CONSTRAINT_ERROR", "DATA_CLONE_ERROR", "DATA_ERROR", "ENCODING_ERROR",
            "HIERARCHY_REQUEST_ERROR", "IN_USE_ATTRIBUTE_ERROR", "INVALID_CHARACTER_ERROR",
            "INVALID_MODIFICATION_ERROR", "INVALID_NODE_TYPE_ERROR", "INVALID_STATE_ERROR", "NAMESPACE_ERROR",
            "NETWORK_ERROR", "NO_MODIFICATION_ALLOWED_ERROR", "NOT_ALLOWED_ERROR", "NOT_FOUND_ERROR",
            "NOT_READABLE_ERROR", "NOT_SUPPORTED_ERROR", "OPERATION_ERROR", "OPT_OUT_ERROR",
            "QUOTA_EXCEEDED_ERROR", "READ_ONLY_ERROR", "SECURITY_ERROR", "SYNTAX_ERROR", "TIMEOUT_ERROR",
            "TRANSACTION_INACTIVE_ERROR", "UNKNOWN_ERROR", "VERSION_ERROR", "WRONG_DOCUMENT_ERROR"};

    public final int kind;
    public final String type;

    public ExceptionCode(int kind) {
        this.kind = kind;
        this.type = "androidx.credentials.TYPE_" + NAMES[kind];
    }

    @Override
    public String toString() {
        return type;
    }
}
