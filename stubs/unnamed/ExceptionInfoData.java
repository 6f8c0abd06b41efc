package unnamed;

/** Stand-in for Crashlytics' exception model: type, reason, stack frames, cause and the count of frames left out. */
public final class ExceptionInfoData extends ExceptionInfo {
    public final String type;
    public final String reason;
    public final java.util.List frames;
    public final ExceptionInfo causedBy;
    public final int overflowCount;

    public ExceptionInfoData(String type, String reason, java.util.List frames, ExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
