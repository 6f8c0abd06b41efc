package unnamed;

import org.json.JSONArray;

import java.util.Locale;

/**
 * Functions of one value handed to the progress import checks and the story game, chosen by kind.
 * 3: a digest byte as two hex digits (ProgressImportStore.payloadHash). 4: a compacted "sl" item
 * has integer ids before its timestamp. 5: the same for an "sw" item, whose timestamp comes after
 * four integers. 29: a story part as its simplified text, for the story shown whole.
 */
public final class SyncCallback implements ErrorSink {
    public final int kind;

    public SyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
                return String.format(Locale.US, "%02x", (Byte) value);
            case 4:
                requireIntegers((JSONArray) value, 2);
                return null;
            case 5:
                requireIntegers((JSONArray) value, 4);
                return null;
            default:
                return ((ChineseStoryPartState) value).simplified;
        }
    }

    // The fields before the compacted timestamp are ids and counters; the caller has checked the
    // item is long enough.
    private static void requireIntegers(JSONArray item, int count) {
        for (int i = 0; i < count; i++) {
            TextFormatter2.requireInteger("compacted progress value", item.opt(i));
        }
    }
}
