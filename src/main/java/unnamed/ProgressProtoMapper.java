/*
 * Converts a progress source into a ProgressProto message: the source ID is set first, then each
 * attribute becomes a ProgressEntry with its label, payload, prefix type and attribute ID, added
 * in list order. Each builder is prepared with copyOnWrite before its instance is changed.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProgressProtoMapper {
    public static final int INITIAL_VERSION = 0;

    static {
        // The UTF-8 lookup runs once at class load and its result is discarded, so a missing
        // charset would fail class loading here.
        Charset.forName("UTF-8");
    }

    public static ProgressProto toProgressProto(ProgressSource keysetApi) {
        MessageBuilder infoBuilder = ProgressProto.newBuilder();
        int sourceId = keysetApi.getSourceId();
        infoBuilder.copyOnWrite();
        ((ProgressProto) infoBuilder.instance).setSourceId(sourceId);
        // The list is cast unchecked, so an element of another type fails at the loop; an empty
        // list yields a proto with only the source ID.
        for (ProgressAttribute entry : (List<ProgressAttribute>) keysetApi.getAttributes()) {
            MessageBuilder entryBuilder = ProgressEntry.newBuilder();
            String label = entry.getData().getLabel();
            entryBuilder.copyOnWrite();
            ((ProgressEntry) entryBuilder.instance).setLabel(label);

            ValueBytes payload = entry.getPayload();
            entryBuilder.copyOnWrite();
            ((ProgressEntry) entryBuilder.instance).setPayload(payload);

            OutputPrefixTypeEnum prefix = entry.getPrefixType();
            entryBuilder.copyOnWrite();
            ((ProgressEntry) entryBuilder.instance).setPrefixType(prefix);

            int attributeId = entry.getAttributeId();
            entryBuilder.copyOnWrite();
            ((ProgressEntry) entryBuilder.instance).setAttributeId(attributeId);

            // A fresh builder is made for each attribute and built before being added.
            ProgressEntry entry2 = (ProgressEntry) entryBuilder.build();
            infoBuilder.copyOnWrite();
            ((ProgressProto) infoBuilder.instance).addEntry(entry2);
        }
        return (ProgressProto) infoBuilder.build();
    }
}
