package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// The methods of AppUtils2.java that nothing calls, kept apart and outside the build (a held-out
// piece). writeOptionTrie and buildOptionSet are okio's option trie, written against okio's
// internal Buffer, ByteString and Options under other names (Buffer2, ByteData, OptionSet) that
// the served okio doesn't expose; parseFontFamily is androidx.core's font-family XML parser over
// its internal entry types (FontFamilyEntry, FileFontFamily, ProviderFontFamily, FontFileEntry,
// FontQuery) and R.styleable fields; toJsonValue and convertEntity convert values into a script
// engine's value types (ScriptValue, NumberValue, CallNode, DataEntity...) that no served library
// holds. skipElement and loadBase64Arrays, which only parseFontFamily calls, compile and stay.
class AppUtils2 {
    // Encodes the sorted options [fromIndex, toIndex) as trie nodes into the buffer.
    public static void writeOptionTrie(long nodeOffset, Buffer2 buffer, int byteIndex, ArrayList<ByteData> options, int fromIndex, int toIndex, ArrayList<Integer> indexes) {
        if (fromIndex >= toIndex) {
            Logger2.throwIllegalArgument("Failed requirement.");
            return;
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (options.get(i).size() < byteIndex) {
                Logger2.throwIllegalArgument("Failed requirement.");
                return;
            }
        }
        ByteData first = options.get(fromIndex);
        ByteData last = options.get(toIndex - 1);
        int prefixIndex = -1;
        // An option that ends exactly here is carried as prefixIndex, the match when no further
        // byte is read. Sorting puts it first in the range.
        if (byteIndex == first.size()) {
            prefixIndex = indexes.get(fromIndex).intValue();
            fromIndex++;
            first = options.get(fromIndex);
        }
        if (first.byteAt(byteIndex) != last.byteAt(byteIndex)) {
            // select node: one entry per distinct byte at this position
            int i5 = fromIndex + 1;
            int selectCount = 1;
            while (i5 < toIndex) {
                if (options.get(i5 - 1).byteAt(byteIndex) != options.get(i5).byteAt(byteIndex)) {
                    selectCount++;
                }
                i5++;
            }
            // A select node is a 2-int header, selectCount bytes and selectCount child slots, so
            // its children start right after it. For example, "ab" and "ac" at byteIndex 1 give
            // selectCount 2, and the children start at nodeOffset + 6.
            long childOffset = (buffer.size / 4) + nodeOffset + 2 + (selectCount * 2);
            buffer.writeInt(selectCount);
            buffer.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte value = options.get(i).byteAt(byteIndex);
                if (i == fromIndex || value != options.get(i - 1).byteAt(byteIndex)) {
                    buffer.writeInt(value & 0xff);
                }
            }
            Buffer2 children = new Buffer2();
            while (fromIndex < toIndex) {
                byte value = options.get(fromIndex).byteAt(byteIndex);
                int next = fromIndex + 1;
                int rangeEnd = next;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    } else if (value != options.get(rangeEnd).byteAt(byteIndex)) {
                        break;
                    } else {
                        rangeEnd++;
                    }
                }
                // A lone option that ends on this byte gets its index stored in place, so no child
                // node is written for it.
                if (next == rangeEnd && byteIndex + 1 == options.get(fromIndex).size()) {
                    buffer.writeInt(indexes.get(fromIndex).intValue());
                } else {
                    // The child's position is stored negated so readers can tell it from an option
                    // index. The position counts from the children already buffered.
                    buffer.writeInt(((int) ((children.size / 4) + childOffset)) * (-1));
                    writeOptionTrie(childOffset, children, byteIndex + 1, options, fromIndex, rangeEnd, indexes);
                }
                fromIndex = rangeEnd;
            }
            buffer.writeAll(children);
            return;
        }
        // scan node: the bytes shared by all options in the range
        int minSize = Math.min(first.size(), last.size());
        int prefixLength = 0;
        for (int i = byteIndex; i < minSize && first.byteAt(i) == last.byteAt(i); i++) {
            prefixLength++;
        }
        // A scan node is a 2-int header, prefixLength bytes and one child slot. Its negated length
        // in the header keeps it apart from a select node, whose header is a positive count.
        long childOffset = (buffer.size / 4) + nodeOffset + 2 + prefixLength + 1;
        buffer.writeInt(-prefixLength);
        buffer.writeInt(prefixIndex);
        int prefixEnd = byteIndex + prefixLength;
        for (int i = byteIndex; i < prefixEnd; i++) {
            buffer.writeInt(first.byteAt(i) & 0xff);
        }
        // With one option left, the shared prefix must cover it fully. Otherwise the check fails.
        if (fromIndex + 1 == toIndex) {
            if (prefixEnd != options.get(fromIndex).size()) {
                Logger2.throwIllegalState("Check failed.");
                return;
            } else {
                buffer.writeInt(indexes.get(fromIndex).intValue());
                return;
            }
        }
        Buffer2 children = new Buffer2();
        buffer.writeInt(((int) ((children.size / 4) + childOffset)) * (-1));
        writeOptionTrie(childOffset, children, prefixEnd, options, fromIndex, toIndex, indexes);
        buffer.writeAll(children);
    }

    public static OptionSet buildOptionSet(ByteData... options) {
        if (options.length == 0) {
            // With no options, the trie is a select node with zero entries and no prefix match.
            return new OptionSet(new ByteData[0], new int[]{0, -1});
        }
        ArrayList sorted = new ArrayList(new ArrayCollection(options, false));
        if (sorted.size() > 1) {
            Collections.sort(sorted);
        }
        ArrayList defaults = new ArrayList(options.length);
        for (ByteData option : options) {
            defaults.add(-1);
        }
        Integer[] integers = (Integer[]) defaults.toArray(new Integer[0]);
        ArrayList indexes = ListUtils2.mutableListOf(Arrays.copyOf(integers, integers.length));
        int i = 0;
        for (ByteData option : options) {
            int i2 = i + 1;
            int size = sorted.size();
            int size1 = sorted.size();
            if (size < 0) {
                Logger2.throwIllegalArgument(Strings.surround(size, "fromIndex (0) is greater than toIndex (", ")."));
                return null;
            }
            if (size > size1) {
                CrashReportTransformer.throwIndexOutOfBounds("toIndex (", size, ") is greater than size (", size1);
                return null;
            }
            // binary search for the option's position in the sorted list
            int low = 0;
            int high = size - 1;
            int position;
            while (true) {
                if (low > high) {
                    position = -(low + 1);
                    break;
                }
                position = (low + high) >>> 1;
                int comparison = ComparisonsKt.compareValues((Comparable) sorted.get(position), option);
                if (comparison < 0) {
                    low = position + 1;
                } else if (comparison > 0) {
                    high = position - 1;
                } else {
                    break;
                }
            }
            indexes.set(position, i);
            i = i2;
        }
        // After sorting, an empty option would come first, so checking element 0 is enough.
        if (((ByteData) sorted.get(0)).size() <= 0) {
            Logger2.throwIllegalArgument("the empty byte string is not a supported option");
            return null;
        }
        int i3 = 0;
        while (i3 < sorted.size()) {
            ByteData prefix = (ByteData) sorted.get(i3);
            int next = i3 + 1;
            int i5 = next;
            while (i5 < sorted.size()) {
                ByteData candidate = (ByteData) sorted.get(i5);
                if (!candidate.startsWith(prefix, prefix.size())) {
                    break;
                }
                // The candidate starts with the prefix and has the same length, so the two are
                // equal. A duplicate throws.
                if (candidate.size() == prefix.size()) {
                    CrashReportTransformer.throwIllegalArgument("duplicate option: ", candidate);
                    return null;
                }
                // drop longer options that come after their prefix in the original order
                if (((Number) indexes.get(i5)).intValue() > ((Number) indexes.get(i3)).intValue()) {
                    sorted.remove(i5);
                    indexes.remove(i5);
                    continue;
                }
                i5++;
            }
            i3 = next;
        }
        Buffer2 buffer = new Buffer2();
        writeOptionTrie(0L, buffer, 0, sorted, 0, sorted.size(), indexes);
        // Buffer2.size counts bytes, and the trie holds 4-byte ints.
        int[] trie = new int[(int) (buffer.size / 4)];
        int i6 = 0;
        while (!buffer.exhausted()) {
            trie[i6] = buffer.readInt();
            i6++;
        }
        // The OptionSet gets a copy of the options in the caller's order, not the sorted list.
        return new OptionSet(Arrays.copyOf(options, options.length), trie);
    }

    public static FontFamilyEntry parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int event;
        // Events 2, 3 and 1 are the XmlPullParser START_TAG, END_TAG and END_DOCUMENT. The loop
        // stops at the first start tag.
        do {
            event = xmlResourceParser.next();
            if (event == 2) {
                break;
            }
        } while (event != 1);
        if (event != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        xmlResourceParser.require(2, null, "font-family");
        if (!xmlResourceParser.getName().equals("font-family")) {
            skipElement(xmlResourceParser);
            return null;
        }
        TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), ViewAttrs.fontFamily);
        String providerAuthority = familyAttrs.getString(0);
        String providerPackage = familyAttrs.getString(5);
        String query = familyAttrs.getString(6);
        String secondQuery = familyAttrs.getString(2);
        int certificatesResId = familyAttrs.getResourceId(1, 0);
        int fetchStrategy = familyAttrs.getInteger(3, 1);
        int fetchTimeout = familyAttrs.getInteger(4, 500);
        String familyName = familyAttrs.getString(7);
        familyAttrs.recycle();
        // Without both provider attributes, the family is built from its font children. Otherwise
        // it is built from the provider's queries.
        if (providerAuthority == null || providerPackage == null) {
            // no font provider: collect the <font> children
            ArrayList fonts = new ArrayList();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("font")) {
                        TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), ViewAttrs.fontFamilyFont);
                        // Each font attribute is read from the first index if it is set, otherwise
                        // from the alternate index. Weight defaults to 400, and a style value of 1
                        // means italic.
                        int weightAttr = fontAttrs.hasValue(8) ? 8 : 1;
                        int weight = fontAttrs.getInt(weightAttr, 400);
                        int styleAttr = fontAttrs.hasValue(6) ? 6 : 2;
                        boolean italic = 1 == fontAttrs.getInt(styleAttr, 0);
                        int indexAttr = fontAttrs.hasValue(9) ? 9 : 3;
                        int settingsAttr = fontAttrs.hasValue(7) ? 7 : 4;
                        String settings = fontAttrs.getString(settingsAttr);
                        int index = fontAttrs.getInt(indexAttr, 0);
                        int fontAttr = fontAttrs.hasValue(5) ? 5 : 0;
                        int fontResId = fontAttrs.getResourceId(fontAttr, 0);
                        String fileName = fontAttrs.getString(fontAttr);
                        fontAttrs.recycle();
                        // Nested elements inside font are skipped until its end tag.
                        while (xmlResourceParser.next() != 3) {
                            skipElement(xmlResourceParser);
                        }
                        fonts.add(new FontFileEntry(weight, index, fontResId, fileName, settings, italic));
                    } else {
                        skipElement(xmlResourceParser);
                    }
                }
            }
            // A family with no font children yields null.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FileFontFamily((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
        }
        List certificates = loadBase64Arrays(resources, certificatesResId);
        ArrayList queries = new ArrayList();
        while (xmlResourceParser.next() != 3) {
            if (xmlResourceParser.getEventType() == 2) {
                if (xmlResourceParser.getName().equals("fallback")) {
                    TypedArray fallbackAttrs = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), ViewAttrs.fontFallback);
                    FontQuery fontQuery;
                    try {
                        String fallbackQuery = fallbackAttrs.getString(0);
                        String fallbackName = fallbackAttrs.getString(1);
                        String fallbackVariant = fallbackAttrs.getString(2);
                        if (fallbackQuery == null) {
                            throw new XmlPullParserException("query attribute must be set in fallback element");
                        }
                        while (xmlResourceParser.next() != 3) {
                            skipElement(xmlResourceParser);
                        }
                        fontQuery = new FontQuery(providerAuthority, providerPackage, fallbackQuery, certificates, fallbackName, fallbackVariant);
                    } finally {
                        // The attributes are recycled even when a fallback without a query throws.
                        fallbackAttrs.recycle();
                    }
                    queries.add(fontQuery);
                } else {
                    skipElement(xmlResourceParser);
                }
            }
        }
        // Fallback children take precedence over the query attributes. If there are no fallbacks,
        // a query attribute is required, and secondQuery is added after it.
        if (!queries.isEmpty()) {
            return new ProviderFontFamily(queries, fetchStrategy, fetchTimeout, familyName);
        }
        if (query == null) {
            Logger2.throwIllegalArgument("The provider font XML requires query attribute or fallback children.");
            return null;
        }
        queries.add(new FontQuery(providerAuthority, providerPackage, query, certificates, null, null));
        if (secondQuery != null) {
            queries.add(new FontQuery(providerAuthority, providerPackage, secondQuery, certificates, null, null));
        }
        return new ProviderFontFamily(queries, fetchStrategy, fetchTimeout, familyName);
    }

    public static ScriptValue toJsonValue(Object value) {
        if (value == null) {
            return ScriptValue.nullValue;
        }
        if (value instanceof String) {
            return new CallNode((String) value);
        }
        if (value instanceof Double) {
            return new NumberValue(((Number) value).doubleValue());
        }
        // A Long becomes a double, so values above 2^53 lose precision. Types not listed here,
        // Float for example, throw.
        if (value instanceof Long) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue(((Boolean) value).booleanValue());
        }
        if (value instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                ScriptValue entryValue = toJsonValue(map.get(key));
                // Entries with null keys are dropped, and other keys are stored under their
                // toString.
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, entryValue);
                }
            }
            return objectValue;
        }
        if (!(value instanceof List)) {
            Logger2.throwIllegalArgument("Invalid value type");
            return null;
        }
        ArrayValue arrayValue = new ArrayValue();
        Iterator it = ((List) value).iterator();
        while (it.hasNext()) {
            ScriptValue element = toJsonValue(it.next());
            // Each element is appended at the current length, so list order is kept.
            arrayValue.set(arrayValue.length(), element);
        }
        return arrayValue;
    }

    public static ScriptValue convertEntity(DataEntity entity) {
        if (entity == null) {
            return ScriptValue.missingValue;
        }
        // Types are offset by one: getType() values 2, 3, 4 and 5 are string, number, boolean and
        // a named list of children. Anything else throws, and a null entity maps to missingValue.
        int type = entity.getType() - 1;
        if (type == 1) {
            // An entity of a known type with no value gives an empty string, or a number or
            // boolean value built from null.
            return entity.hasStringValue() ? new CallNode(entity.getStringValue()) : ScriptValue.emptyString;
        }
        if (type == 2) {
            return entity.hasNumberValue() ? new NumberValue(entity.getNumberValue()) : new NumberValue(null);
        }
        if (type == 3) {
            return entity.hasBooleanValue() ? new BooleanValue(entity.getBooleanValue()) : new BooleanValue(null);
        }
        if (type == 4) {
            List<DataEntity> children = entity.getChildren();
            ArrayList converted = new ArrayList();
            Iterator<DataEntity> it = children.iterator();
            while (it.hasNext()) {
                converted.add(convertEntity(it.next()));
            }
            return new CommandValue(entity.getName(), converted);
        }
        Logger2.throwIllegalArgument("Unknown type found. Cannot convert entity");
        return null;
    }
}
