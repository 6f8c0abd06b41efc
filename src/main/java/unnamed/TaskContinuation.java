package unnamed;

/** Continues with the result of a finished task. The merged library helper that implements it is CrashReportTransformer; no caller reaches it through this type yet. */
public interface TaskContinuation {
    Object handleTaskResult(Flow task);
}
