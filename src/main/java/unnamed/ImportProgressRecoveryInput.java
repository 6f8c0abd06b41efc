/*
 * Describes a payload to import for progress recovery and rejects bad values as soon as it is
 * built. The constructor stores the fields, then checks them in a fixed order: ID not blank, hash
 * of 64 lowercase hex characters, size above zero, date not blank, version not negative. The first
 * failing check ends construction with an error. Equality, hashing and the text form each use all
 * five fields.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ImportProgressRecoveryInput {
    public final String payloadId;
    public final String payloadSha256;
    public final long compressedSize;
    public final String remoteDate;
    public final int remoteDataVersion;

    public ImportProgressRecoveryInput(String payloadId, String payloadSha256, long compressedSize, String remoteDate, int remoteDataVersion) {
        // A null remote date fails here, before any field is set.
        remoteDate.getClass();
        this.payloadId = payloadId;
        this.payloadSha256 = payloadSha256;
        this.compressedSize = compressedSize;
        this.remoteDate = remoteDate;
        this.remoteDataVersion = remoteDataVersion;
        // The blank-ID failure below is reached only when the ID is blank; a non-blank ID goes on
        // to the remaining checks and returns if all pass.
        if (!StringUtils.isBlank(payloadId)) {
            // matches() requires the whole string to fit, so a 65-character or uppercase value
            // fails; the pattern is compiled afresh on each construction.
            if (!Pattern.compile("[0-9a-f]{64}").matcher(payloadSha256).matches()) {
                Failures.fail("Progress import payload SHA-256 must be lowercase hexadecimal");
                throw null;
            } else if (compressedSize <= 0) {
                Failures.fail("Progress import payload must not be empty");
                throw null;
            } else if (StringUtils.isBlank(remoteDate)) {
                Failures.fail("Progress import remote date must not be blank");
                throw null;
            } else if (remoteDataVersion < 0) {
                Failures.fail("Progress import remote data version must not be negative");
                throw null;
            } else {
                return;
            }
        }
        Failures.fail("Progress import payload ID must not be blank");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImportProgressRecoveryInput) {
                ImportProgressRecoveryInput input = (ImportProgressRecoveryInput) other;
                // Numbers are compared with ==, strings by value; all five fields must agree.
                if (this.payloadId.equals(input.payloadId) && this.payloadSha256.equals(input.payloadSha256) && this.compressedSize == input.compressedSize && AppUtils5.equalsNullable(this.remoteDate, input.remoteDate) && this.remoteDataVersion == input.remoteDataVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines ID, hash, size, date and version in that order, passing 31 at each step, so
        // equal inputs get equal hashes.
        return Integer.hashCode(this.remoteDataVersion) + ViewUtils2.combineHashString(ViewUtils2.combineHashLong(this.compressedSize, ViewUtils2.combineHashString(this.payloadId.hashCode() * 31, this.payloadSha256, 31), 31), this.remoteDate, 31);
    }

    @Override
    public final String toString() {
        String payloadId = this.payloadId;
        String payloadSha256 = this.payloadSha256;
        long compressedSize = this.compressedSize;
        String remoteDate = this.remoteDate;
        int remoteDataVersion = this.remoteDataVersion;
        StringBuilder sb = new StringBuilder("ImportProgressRecoveryInput(payloadId=");
        sb.append(payloadId);
        sb.append(", payloadSha256=");
        sb.append(payloadSha256);
        sb.append(", compressedSize=");
        sb.append(compressedSize);
        sb.append(", remoteDate=");
        sb.append(remoteDate);
        sb.append(", remoteDataVersion=");
        sb.append(remoteDataVersion);
        sb.append(")");
        return sb.toString();
    }
}
