package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Xml;
import android.view.View;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppUtils2 {
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static Boolean watchFeature;

    public static Boolean cnFeature;

    public static Boolean unusedFlagE;

    public static Boolean unusedFlagF;

    // Both values must lie in 0..11 and in different halves (0..5 / 6..11); returns the one from the lower half.
    public static final Integer selectMixedIndex(int i, int i2) {
        if ((i >= 0 && i < 6 ? Integer.valueOf(i) : 6 <= i && i < 12 ? Integer.valueOf(i - 6) : null) != null
                && (i2 >= 0 && i2 < 6 ? Integer.valueOf(i2) : 6 <= i2 && i2 < 12 ? Integer.valueOf(i2 - 6) : null) != null
                && (i < 6) != (i2 < 6)) {
            return i < 6 ? Integer.valueOf(i) : Integer.valueOf(i2);
        }
        return null;
    }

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

    /**
     * The result is upper case and twice the input length. For example, {0x0F, 0xA0} gives "0FA0".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] digits = HEX_DIGITS_UPPER;
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 255;
            sb.append(digits[value >>> 4]);
            sb.append(digits[value & 15]);
        }
        return sb.toString();
    }

    /**
     * An out-of-range end is reported before an inverted range. Equal indexes are valid.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            Logger2.failIndex(Strings.join(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ") + size);
        } else if (fromIndex > toIndex) {
            Logger2.throwIllegalArgument(Strings.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    // Fades a colored overlay out over the view; waits for layout if the view has no size yet.
    public static void flashViewOverlay(final View view) {
        // A zero-sized overlay would not show, so the call is deferred with view.post until the
        // view has a size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.post(new ViewRunnable(view, 1));
            return;
        }
        Context context = view.getContext();
        context.getClass();
        int translucentThemeColor = AppHelpers.getTranslucentThemeColor(context);
        final ColorDrawable colorDrawable = new ColorDrawable(translucentThemeColor);
        colorDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(colorDrawable);
        // The animator counts ints from 255 down to 0 over 260 ms, and the listeners receive the
        // overlay drawable.
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(260L);
        animator.addUpdateListener(new AnimationUpdateHandler(1, colorDrawable));
        animator.addListener(new OverlayRemovalListener(view, colorDrawable));
        animator.start();
    }

    // Store page of the lite edition that matches the given package; the free app otherwise.
    public static String getMarketUrl(String str) {
        switch (str.hashCode()) {
            case -2101540369:
                if (!str.equals("es.cyrodor.hsknumberspro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsknumberslite";
                }
            case -2034032112:
                if (!str.equals("es.cyrodor.hskdictionarylite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskdictionarylite";
                }
            case -1269987094:
                if (!str.equals("es.cyrodor.hsk6")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk6";
                }
            case -758346485:
                if (!str.equals("es.cyrodor.hskdictionarypro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskdictionarylite";
                }
            case -723369556:
                if (!str.equals("es.cyrodor.hsknumberslite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsknumberslite";
                }
            case -383506333:
                if (!str.equals("es.cyrodor.hskcllite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskcllite";
                }
            case -166642966:
                if (!str.equals("es.cyrodor.yct2lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct2lite";
                }
            case -165719445:
                if (!str.equals("es.cyrodor.yct3lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct3lite";
                }
            case -164795924:
                if (!str.equals("es.cyrodor.yct4lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct4lite";
                }
            case -167566487:
                if (!str.equals("es.cyrodor.yct1lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct1lite";
                }
            case 181385223:
                if (!str.equals("es.cyrodor.hsk2pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk2lite";
                }
            case 181415014:
                if (!str.equals("es.cyrodor.hsk3pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk3lite";
                }
            case 181444805:
                if (!str.equals("es.cyrodor.hsk4pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk4lite";
                }
            case 181474596:
                if (!str.equals("es.cyrodor.hsk5pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk5lite";
                }
            case 1327847060:
                if (!str.equals("es.cyrodor.hsk2lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk2lite";
                }
            case 1328770581:
                if (!str.equals("es.cyrodor.hsk3lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk3lite";
                }
            case 1329694102:
                if (!str.equals("es.cyrodor.hsk4lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk4lite";
                }
            case 1330617623:
                if (!str.equals("es.cyrodor.hsk5lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk5lite";
                }
            case 1373106264:
                if (!str.equals("es.cyrodor.hskclpro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskcllite";
                }
            case 1652786525:
                str.equals("es.hsk.ap");
                break;
            case 1867155313:
                str.equals("es.hskfree.ap");
                break;
            case 1934261394:
                if (!str.equals("es.cyrodor.yct1pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct1lite";
                }
            case 1934291185:
                if (!str.equals("es.cyrodor.yct2pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct2lite";
                }
            case 1934320976:
                if (!str.equals("es.cyrodor.yct3pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct3lite";
                }
            case 1934350767:
                if (!str.equals("es.cyrodor.yct4pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct4lite";
                }
        }
        return "market://details?id=es.hskfree.ap";
    }

    // Falls back to a per-app default drawable when the name cannot be resolved.
    public static int getDrawableResId(Resources resources, String packageName, String drawableName) {
        // Each getClass() call is a null check that throws before any lookup.
        resources.getClass();
        packageName.getClass();
        drawableName.getClass();
        try {
            int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
            // getIdentifier returns 0 for an unknown name. Both that case and NotFoundException
            // use the same per-appVersion default, and versions other than 4, 5 and 13 share one
            // drawable.
            if (identifier != 0) {
                return identifier;
            }
            int i = DictionaryApplication.appVersion;
            if (i == 1) {
                return 2131231449;
            }
            if (i == 4) {
                return 2131231452;
            }
            if (i == 5) {
                return 2131231453;
            }
            return i == 13 ? 2131231456 : 2131231449;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            int i2 = DictionaryApplication.appVersion;
            if (i2 == 1) {
                return 2131231449;
            }
            if (i2 == 4) {
                return 2131231452;
            }
            if (i2 == 5) {
                return 2131231453;
            }
            return i2 == 13 ? 2131231456 : 2131231449;
        }
    }

    // Byte arrays are returned as copies.
    public static final Object getValueOrDefault(DataStoreResult mapHolder, StringValue stringValue, Serializable serializable) {
        mapHolder.getClass();
        stringValue.getClass();
        Object obj = mapHolder.values.get(stringValue);
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            obj = Arrays.copyOf(bytes, bytes.length);
        }
        return obj == null ? serializable : obj;
    }

    public static String buildFirebaseConsoleUrl(String projectId, String packageName) {
        return StringHelper.concatFour("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName);
    }

    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Each feature lookup is cached in a static field, so it runs once per process. The result
        // depends only on the cn.google feature and on API level 30 or higher.
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        Boolean bool = cnFeature;
        if (bool == null) {
            bool = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            cnFeature = bool;
        }
        return bool.booleanValue() && Build.VERSION.SDK_INT >= 30;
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

    /** Two short pulses, when button vibration is on in the settings. */
    public static void vibrate(Context context) {
        if (AppDataAccess.isButtonVibrationEnabled(context)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
        }
    }

    public static void vibrateAndFlash(final View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        context.getClass();
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance();
        if (AppDataAccess.isButtonVibrationEnabled(context)) {
            Object systemService = context.getSystemService("vibrator");
            systemService.getClass();
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
        }
        // The flash runs whether or not vibration is enabled. A null view does nothing.
        flashViewOverlay(view);
    }

    // Reads a string array (or an array of string arrays) of Base64 values.
    public static List loadBase64Arrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(i);
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList result = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE. If the first entry is not a reference, the
            // whole array is one string array. Otherwise each entry names its own string array,
            // and entries without an id are skipped.
            if (typedArray.getType(0) != 1) {
                String[] stringArray = resources.getStringArray(i);
                ArrayList decoded = new ArrayList();
                for (String str : stringArray) {
                    // Flag 0 is Base64.DEFAULT.
                    decoded.add(Base64.decode(str, 0));
                }
                result.add(decoded);
            } else {
                for (int i2 = 0; i2 < typedArray.length(); i2++) {
                    int resourceId = typedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray2 = resources.getStringArray(resourceId);
                        ArrayList decoded2 = new ArrayList();
                        for (String str2 : stringArray2) {
                            decoded2.add(Base64.decode(str2, 0));
                        }
                        result.add(decoded2);
                    }
                }
            }
            return result;
        } finally {
            // The array is recycled on every path, including the early empty return.
            typedArray.recycle();
        }
    }

    // Any failure while reading the saved state yields null.
    public static final ParcelableKeyset restoreRoundState(Bundle bundle) {
        Object result;
        try {
            // The class loader has to be set before reading, or the Bundle cannot rebuild the
            // ParcelableKeyset.
            bundle.setClassLoader(ParcelableKeyset.class.getClassLoader());
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = (Parcelable) ApiLevel34.getRoundState(bundle);
            } else {
                Parcelable stored = bundle.getParcelable("strokeCountRoundState");
                // Below API 34, a stored value of another type is treated as absent.
                parcelable = stored instanceof ParcelableKeyset ? stored : null;
            }
            result = (ParcelableKeyset) parcelable;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return (ParcelableKeyset) (result instanceof FailureResult ? null : result);
    }

    // Skips the current element including all nested elements.
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int next;
        int depth = 1;
        while (depth > 0) {
            next = xmlPullParser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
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

    /**
     * Only the first i elements are checked, and the first null throws with its index. The builder
     * capacity fits "at index " (9 chars) plus the digits.
     */
    public static void checkNoNullElements(int i, Object[] objects) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objects[i2] == null) {
                CrashReportTransformer.throwNullPointer(StringHelper.appendInt(i2, "at index ", new StringBuilder(String.valueOf(i2).length() + 9)));
                return;
            }
        }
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
