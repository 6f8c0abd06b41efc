/*
 * Abstract source location of a log statement (class, method, line and file), with a shared
 * UNKNOWN_FRAME.
 */
package unnamed;

public abstract class LogSite implements LogSiteSource {
    public static final UnknownStackFrame UNKNOWN_FRAME = new UnknownStackFrame();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    /**
     * Defaults to null, so toString leaves out filePath unless a subclass supplies one.
     */
    public String getFilePath() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LogSite{ class=");
        stringBuilder.append(getClassName());
        stringBuilder.append(", method=");
        stringBuilder.append(getMethodName());
        stringBuilder.append(", line=");
        stringBuilder.append(getLineNumber());
        if (getFileName() != null) {
            stringBuilder.append(", file=");
            stringBuilder.append(getFileName());
        }
        if (getFilePath() != null) {
            stringBuilder.append(", filePath=");
            stringBuilder.append(getFilePath());
        }
        return stringBuilder.append(" }").toString();
    }
}
