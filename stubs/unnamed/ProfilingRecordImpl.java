package unnamed;

/** Stand-in for Crashlytics' profiling info: what triggered the profiling. */
public final class ProfilingRecordImpl extends ProfilingRecord {
    public final int trigger;

    public ProfilingRecordImpl(int trigger) {
        this.trigger = trigger;
    }
}
