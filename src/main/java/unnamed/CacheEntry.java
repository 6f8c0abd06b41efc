/*
 * Pairs a running maintenance operation with its id as the persisted marker. Two markers are equal
 * when both fields are equal, either of which may be null, and hashCode hashes the same two
 * fields, so equal markers hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * The persisted maintenance marker: the id of the running operation and the operation itself.
 */
public final class CacheEntry {
    public final String operationId;
    public final DatabaseMaintenanceOperation operation;

    public CacheEntry(String operationId, DatabaseMaintenanceOperation operation) {
        this.operationId = operationId;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other = (CacheEntry) obj;
        return Objects.equals(operationId, other.operationId) && Objects.equals(operation, other.operation);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(operationId, operation);
    }

    @Override
    public final String toString() {
        // The text says MaintenanceMarker, not the class name.
        return "MaintenanceMarker(operationId=" + operationId + ", operation=" + operation + ")";
    }
}
