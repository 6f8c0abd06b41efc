package unnamed;

/**
 * A running process of the app: its pid and the id generated for this run of it.
 */
public final class ProcessEntry {
    public final int pid;
    public final String uuid;

    public ProcessEntry(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessEntry)) {
            return false;
        }
        ProcessEntry entry = (ProcessEntry) other;
        return this.pid == entry.pid && this.uuid.equals(entry.uuid);
    }

    @Override
    public final int hashCode() {
        return this.pid * 31 + this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "ProcessData(pid=" + this.pid + ", uuid=" + this.uuid + ')';
    }
}
