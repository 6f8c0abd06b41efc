package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public abstract class KeysetEntries {

    public static final Dispatcher defaultRegistry = new Dispatcher(23);

    public static void validateKeyset(ViewHelper pr) {
        boolean primaryPresent;
        List entries = new ArrayList();
        for (Object value : ((ConcurrentMap) pr.first).values()) {
            for (KeyEntry entry : (List<KeyEntry>) value) {
                KeyState keyStatusType;
                int ordinal = entry.status.ordinal();
                if (ordinal == 1) {
                    keyStatusType = KeyState.ENABLED;
                } else if (ordinal == 2) {
                    keyStatusType = KeyState.DISABLED;
                } else if (ordinal == 3) {
                    keyStatusType = KeyState.DESTROYED;
                } else {
                    Logger2.fail("Unknown key status");
                    return;
                }
                int keyId = entry.keyId;
                String typeUrl = entry.typeUrl;
                String typeName;
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeName = typeUrl.substring(34);
                } else {
                    typeName = typeUrl;
                }
                String outputPrefix = entry.outputPrefixType.name();
                entries.add(new KeysetEntryInfo(keyStatusType, keyId, typeName, outputPrefix));
            }
        }
        KeyEntry primaryKeyEntry = (KeyEntry) pr.second;
        Integer primaryKeyId = primaryKeyEntry != null ? Integer.valueOf(primaryKeyEntry.keyId) : null;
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
