/*
 * Immutable value that pairs an operation id with a progress number, compared and hashed by both
 * fields.
 */
package unnamed;

public final class ImportProgressSnapshot {
    public final String operationId;
    public final double progress;

    public ImportProgressSnapshot(String operationId, double progress) {
        // A null id fails here with NullPointerException, which keeps hashCode from failing later.
        operationId.getClass();
        this.operationId = operationId;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImportProgressSnapshot)) {
                return false;
            }

            ImportProgressSnapshot that = (ImportProgressSnapshot) other;
            if (!AppUtils5.equalsNullable(this.operationId, that.operationId)) {
                return false;
            }

            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which
            // matches Double.hashCode below.
            if (Double.compare(this.progress, that.progress) != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.operationId.hashCode();
        result = result * 31 + Double.hashCode(this.progress);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name.
        return "ProgressImportProgressSnapshot(operationId=" + this.operationId + ", progress=" + this.progress + ")";
    }
}
