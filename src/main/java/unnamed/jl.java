/*
 * Immutable value object for a log event, with nine fields set once in the constructor and equals,
 * hashCode and toString covering all of them. Nullable references are compared and hashed
 * null-safely, and the byte array is handled by content through Arrays. equals and hashCode
 * therefore work over the same fields, and toString prints them under a LogEvent label.
 */
package unnamed;

import java.util.Arrays;

public final class jl extends LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The constructor stores this array reference as given, so equality and hashing follow the
     * array's contents at the time they are called.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkEvent networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public jl(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkEvent networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only instances of this class can be equal, and every field must match.
        if (!(obj instanceof jl)) {
            return false;
        }
        LogEvent other = (LogEvent) obj;
        Integer code;
        ComplianceData compliance;
        String jsonProto;
        NetworkEvent network;
        ExperimentIds experiments;
        // Each nullable field matches when both sides are null or equals() reports them equal; the
        // long fields are compared by value.
        if (this.eventTimeMs == ((jl) other).eventTimeMs && ((code = this.eventCode) != null ? code.equals(((jl) other).eventCode) : ((jl) other).eventCode == null) && ((compliance = this.complianceData) != null ? compliance.equals(((jl) other).complianceData) : ((jl) other).complianceData == null) && this.eventUptimeMs == ((jl) other).eventUptimeMs) {
            // The byte arrays are compared element by element, so two distinct arrays holding the
            // same bytes count as equal.
            if (Arrays.equals(this.sourceExtension, other instanceof jl ? ((jl) other).sourceExtension : ((jl) other).sourceExtension) && ((jsonProto = this.sourceExtensionJsonProto3) != null ? jsonProto.equals(((jl) other).sourceExtensionJsonProto3) : ((jl) other).sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == ((jl) other).timezoneOffsetSeconds && ((network = this.networkConnectionInfo) != null ? network.equals(((jl) other).networkConnectionInfo) : ((jl) other).networkConnectionInfo == null)) {
                experiments = this.experimentIds;
                // A null experimentIds matches only another null; any mismatch ends at the false
                // return below.
                if (experiments == null) {
                    if (((jl) other).experimentIds == null) {
                        return true;
                    }
                } else
                    return experiments.equals(((jl) other).experimentIds);
            }
        }
        return false;
    }

    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        // Each step XORs the next field's hash into the running value and multiplies by 1000003,
        // wrapping in int arithmetic. A long is folded by XORing its high and low halves, so 2^32
        // + 5 folds to 1 ^ 5 = 4.
        int hash = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003);
        Integer code = this.eventCode;
        int experimentsHash = 0;
        int hash2 = ((hash ^ (code == null ? 0 : code.hashCode())) * 1000003);
        ComplianceData compliance = this.complianceData;
        int hash3 = (hash2 ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Null fields add 0, and the byte array hashes by content to stay consistent with equals.
        int hash4 = ((((hash3 ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003);
        String jsonProto = this.sourceExtensionJsonProto3;
        int hash5 = (hash4 ^ (jsonProto == null ? 0 : jsonProto.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkEvent network = this.networkConnectionInfo;
        int hash6 = (((hash5 ^ ((int) ((offsetSeconds >>> 32) ^ offsetSeconds))) * 1000003) ^ (network == null ? 0 : network.hashCode())) * 1000003;
        ExperimentIds experiments = this.experimentIds;
        if (experiments != null) {
            experimentsHash = experiments.hashCode();
        }
        // The last field is XORed in without a final multiply.
        return hash6 ^ experimentsHash;
    }

    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list such as [1, 2] rather than as an
        // array reference, and prints null for a null array.
        String string = Arrays.toString(this.sourceExtension);
        StringBuilder sb = new StringBuilder("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", complianceData=");
        sb.append(this.complianceData);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(string);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append(", experimentIds=");
        sb.append(this.experimentIds);
        sb.append("}");
        return sb.toString();
    }
}
