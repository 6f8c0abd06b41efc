/*
 * Checks a Tink PrimitiveSet: each entry's status, key id, type URL and output prefix type are
 * collected into KeysetEntryInfo records, and the set's primary key id must appear among them. A
 * missing primary raises IllegalStateException wrapping a GeneralSecurityException. An
 * unrecognised status goes to Logger2.fail and ends the check.
 */
package unnamed;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class KeysetEntries {

    public static final Dispatcher defaultRegistry = new Dispatcher(23);

    public static void validateKeyset(PrimitiveSet pr) {
        boolean primaryPresent;
        List entries = new ArrayList();
        // getAll yields lists of entries, so the two loops flatten them into one list.
        for (Object value : pr.getAll()) {
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) value) {
                KeyStatus keyStatusType;
                // Status is mapped by ordinal, with 1, 2 and 3 giving ENABLED, DISABLED and
                // DESTROYED. Ordinal 0 or any other ordinal fails, and if Logger2.fail returns,
                // the method returns without checking the primary.
                int ordinal = entry.getStatus().ordinal();
                if (ordinal == 1) {
                    keyStatusType = KeyStatus.ENABLED;
                } else if (ordinal == 2) {
                    keyStatusType = KeyStatus.DISABLED;
                } else if (ordinal == 3) {
                    keyStatusType = KeyStatus.DESTROYED;
                } else {
                    Logger2.fail("Unknown key status");
                    return;
                }
                int keyId = entry.getKeyId();
                String typeUrl = entry.getKeyType();
                String typeName;
                // The 34-character prefix is dropped, so
                // type.googleapis.com/google.crypto.tink.AesGcmKey is stored as tink.AesGcmKey;
                // other URLs are kept whole.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeName = typeUrl.substring(34);
                } else {
                    typeName = typeUrl;
                }
                String outputPrefix = entry.getOutputPrefixType().name();
                entries.add(new KeysetEntryInfo(keyStatusType, keyId, typeName, outputPrefix));
            }
        }
        PrimitiveSet.Entry primaryKeyEntry = pr.getPrimary();
        Integer primaryKeyId = primaryKeyEntry != null ? Integer.valueOf(primaryKeyEntry.getKeyId()) : null;
        // A set without a primary passes. Otherwise the collected key ids are scanned for the
        // primary's id, and the first match is enough even if the id repeats.
        if (primaryKeyId == null) {
            primaryPresent = true;
        } else {

            int primaryKeyId2 = primaryKeyId;
            boolean found = false;
            int length = entries.size();

            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }

                KeysetEntryInfo entry2 = (KeysetEntryInfo) entries.get(index);
                if (entry2.keyId == primaryKeyId2) {
                    found = true;
                    break;
                }
                index += 1;

            }

            primaryPresent = found;

        }
        if (primaryPresent) {
            Collections.unmodifiableList(entries);
        } else {
            throw new IllegalStateException(new GeneralSecurityException("primary key ID is not present in entries"));
        }

    }

}
