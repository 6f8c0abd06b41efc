/*
 * Immutable value pairing an operation id with its import payload. Two instances are equal when
 * both fields are equal, the id compared by a null-tolerant check and the payload by its own
 * equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveProgressImport {
    public final String operationId;

    public final ImportPayload operation;

    public ActiveProgressImport(String operationId, ImportPayload operation) {
        this.operationId = operationId;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveProgressImport)) {
            return false;
        }
        ActiveProgressImport activeProgressImport = (ActiveProgressImport) obj;
        return Intrinsics.areEqual(this.operationId, activeProgressImport.operationId) && this.operation.equals(activeProgressImport.operation);
    }

    @Override
    public final int hashCode() {
        // Computes 31 × id hash + payload hash. Both fields are dereferenced here, so hashing
        // needs a non-null id and a non-null payload.
        return this.operation.hashCode() + (this.operationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActiveProgressImportExecution(operationId=" + this.operationId + ", operation=" + this.operation + ")";
    }
}
