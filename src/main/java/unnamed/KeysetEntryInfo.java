package unnamed;

import com.google.crypto.tink.KeyStatus;

/** One key of a keyset as monitoring describes it: status, id, type name and output prefix type. */
public final class KeysetEntryInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeysetEntryInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }
}
