/*
 * Static helpers shared across the app: hex encoding and index-range checks, an overlay flash
 * paired with button vibration, store links and fallback drawable ids chosen from the package name
 * and the app's version code, Base64 string-array resources, typed reads from a stored value map,
 * restoring saved round state from a Bundle, and skipping XML subtrees. Most methods stand alone,
 * but vibrateAndFlash ends by calling flashViewOverlay. The static Boolean fields start as null.
 * isWearDevice fills watchFeature and cnFeature on its first call and reuses them afterwards.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.view.View;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Declared abstract and holding only static members, so it works as a namespace and cannot be
 * instantiated directly.
 */
public abstract class AppUtils2 {
    /**
     * Index n gives the digit for nibble value n, so a value 0..15 maps straight to its character;
     * bytesToHex uses this upper-case table.
     */
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Null until isWearDevice first queries the watch system feature; after that it holds the
     * cached answer for the rest of the process.
     */
    public static Boolean watchFeature;

    /**
     * Lazily cached answer to the cn.google feature query; isWearDevice bases its return value on
     * this field.
     */
    public static Boolean cnFeature;

    public static Boolean unusedFlagE;

    public static Boolean unusedFlagF;

    // Both values must lie in 0..11 and in different halves (0..5 / 6..11); returns the one from the lower half.
    public static final Integer selectMixedIndex(int i, int i2) {
        // Each ternary maps 0..5 to itself, 6..11 to the value minus 6, and anything else to null,
        // so the two null tests are range checks. Example: (8, 3) passes both, lies in different
        // halves and returns 3; (2, 4) fails the half test and gives null.
        if ((i >= 0 && i < 6 ? Integer.valueOf(i) : 6 <= i && i < 12 ? Integer.valueOf(i - 6) : null) != null
                && (i2 >= 0 && i2 < 6 ? Integer.valueOf(i2) : 6 <= i2 && i2 < 12 ? Integer.valueOf(i2 - 6) : null) != null
                && (i < 6) != (i2 < 6)) {
            return i < 6 ? Integer.valueOf(i) : Integer.valueOf(i2);
        }
        return null;
    }

    /**
     * Each byte becomes two upper-case digits, high nibble first, so the output is exactly twice
     * the input length and an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] digits = HEX_DIGITS_UPPER;
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a negative byte into 0..255 before the shift; e.g. byte -91
            // becomes 165, giving 'A' (165 >>> 4 = 10) then '5' (165 & 15 = 5).
            int value = bytes[i] & 255;
            sb.append(digits[value >>> 4]);
            sb.append(digits[value & 15]);
        }
        return sb.toString();
    }

    /**
     * Treats the range as half-open, so toIndex may equal size and an empty range such as (3, 3,
     * 5) passes. Bounds are tested first: (-1, 2, 5) and (0, 6, 5) go to failIndex, while (4, 2,
     * 5) reaches the ordering check and throwIllegalArgument.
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
        // A zero width or height would give an empty overlay, so the work is deferred by posting a
        // ViewRunnable to the view's message queue, and this call returns without drawing.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.post(new ViewRunnable(view, 1));
            return;
        }
        Context context = view.getContext();
        // getClass() is called only to throw NullPointerException early when the context is null.
        context.getClass();
        int translucentThemeColor = AppHelpers.getTranslucentThemeColor(context);
        final ColorDrawable colorDrawable = new ColorDrawable(translucentThemeColor);
        // The bounds are fixed to the view's current size, so the tint covers the whole view as
        // laid out now.
        colorDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(colorDrawable);
        // Values run from 255 down to 0, the alpha range of a drawable, over 260 ms. The update
        // handler is built with the drawable, and the end listener gets both the view and the
        // drawable.
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(260L);
        animator.addUpdateListener(new AnimationUpdateHandler(1, colorDrawable));
        animator.addListener(new OverlayRemovalListener(view, colorDrawable));
        animator.start();
    }

    // Store page of the lite edition that matches the given package; the free app otherwise.
    public static String getMarketUrl(String str) {
        // Standard string-switch shape: a hash match alone returns nothing, and the equals check
        // must also pass, otherwise break falls to the default link. Pro names map to the matching
        // lite listing, and lite names map to themselves. A null name throws from hashCode.
        switch (str.hashCode()) {
            case -2128037271:
                if (!str.equals("es.cyrodor.hsknumberspro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsknumberslite";
                }
            case 244188554:
                if (!str.equals("es.cyrodor.hskdictionarylite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskdictionarylite";
                }
            case 2062845744:
                if (!str.equals("es.cyrodor.hsk6")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk6";
                }
            case 146428497:
                if (!str.equals("es.cyrodor.hskdictionarypro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskdictionarylite";
                }
            case -1544773518:
                if (!str.equals("es.cyrodor.hsknumberslite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsknumberslite";
                }
            case 1084171741:
                if (!str.equals("es.cyrodor.hskcllite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskcllite";
                }
            case -119298512:
                if (!str.equals("es.cyrodor.yct2lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct2lite";
                }
            case -118374991:
                if (!str.equals("es.cyrodor.yct3lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct3lite";
                }
            case -117451470:
                if (!str.equals("es.cyrodor.yct4lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct4lite";
                }
            case -120222033:
                if (!str.equals("es.cyrodor.yct1lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct1lite";
                }
            case 1845480449:
                if (!str.equals("es.cyrodor.hsk2pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk2lite";
                }
            case 1845510240:
                if (!str.equals("es.cyrodor.hsk3pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk3lite";
                }
            case 1845540031:
                if (!str.equals("es.cyrodor.hsk4pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk4lite";
                }
            case 1845569822:
                if (!str.equals("es.cyrodor.hsk5pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk5lite";
                }
            case 1375191514:
                if (!str.equals("es.cyrodor.hsk2lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk2lite";
                }
            case 1376115035:
                if (!str.equals("es.cyrodor.hsk3lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk3lite";
                }
            case 1377038556:
                if (!str.equals("es.cyrodor.hsk4lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk4lite";
                }
            case 1377962077:
                if (!str.equals("es.cyrodor.hsk5lite")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hsk5lite";
                }
            case 1420450718:
                if (!str.equals("es.cyrodor.hskclpro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.hskcllite";
                }
            case 1652786525:
                // These two names end at the default link below, as any unknown name does.
                str.equals("es.hsk.ap");
                break;
            case 1867155313:
                str.equals("es.hskfree.ap");
                break;
            case -696610676:
                if (!str.equals("es.cyrodor.yct1pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct1lite";
                }
            case -696580885:
                if (!str.equals("es.cyrodor.yct2pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct2lite";
                }
            case -696551094:
                if (!str.equals("es.cyrodor.yct3pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct3lite";
                }
            case -696521303:
                if (!str.equals("es.cyrodor.yct4pro")) {
                    break;
                } else {
                    return "market://details?id=es.cyrodor.yct4lite";
                }
        }
        // Reached by every name not matched above, including an empty string.
        return "market://details?id=es.hskfree.ap";
    }

    // Falls back to a per-app default drawable when the name cannot be resolved.
    public static int getDrawableResId(Resources resources, String packageName, String drawableName) {
        // The three getClass calls throw NullPointerException on any null argument before the
        // lookup starts.
        resources.getClass();
        packageName.getClass();
        drawableName.getClass();
        try {
            int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
            // getIdentifier returns 0 when no drawable of that name exists in the package, which
            // selects the version-based fallback.
            if (identifier != 0) {
                return identifier;
            }
            // Version codes 1, 4, 5 and 13 each pick their own default id. Every other code gets
            // the same id as version 1.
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
        // Null checks on the holder and the key. The default may be null.
        mapHolder.getClass();
        stringValue.getClass();
        Object obj = mapHolder.values.get(stringValue);
        // Copying keeps callers from changing the array held inside the map.
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            obj = Arrays.copyOf(bytes, bytes.length);
        }
        // A missing key, or one stored with a null value, gives back the supplied default. The
        // default itself is returned as passed, even when it is a byte array.
        return obj == null ? serializable : obj;
    }

    public static String buildFirebaseConsoleUrl(String projectId, String packageName) {
        return StringHelper.concatFour("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName);
    }

    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Each feature is queried at most once per process while its field stays non-null. Later
        // calls read the static cache.
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        Boolean bool = cnFeature;
        if (bool == null) {
            bool = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            cnFeature = bool;
        }
        // True only when the cn.google feature is present and the device runs API 30 or later. The
        // cached watch value does not affect the result.
        return bool.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }

    /** Two short pulses, when button vibration is on in the settings. */
    public static void vibrate(Context context) {
        // Timings 0, 30, 20, 30 ms with amplitudes 0, 150, 0, 150 mean no delay, a 30 ms pulse at
        // 150, a 20 ms pause, then another 30 ms pulse. Repeat index -1 plays the pattern once.
        // VibrationEffect requires API 26.
        if (AppDataAccess.isButtonVibrationEnabled(context)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
        }
    }

    /**
     * A null view does nothing. Otherwise vibration (only if enabled) runs first, and the overlay
     * flash follows whatever the vibration setting is.
     */
    public static void vibrateAndFlash(final View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        context.getClass();
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance();
        if (AppDataAccess.isButtonVibrationEnabled(context)) {
            // Same waveform as vibrate(). The getClass call throws if no vibrator service is
            // returned.
            Object systemService = context.getSystemService("vibrator");
            systemService.getClass();
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
        }
        flashViewOverlay(view);
    }

    // Reads a string array (or an array of string arrays) of Base64 values.
    public static List loadBase64Arrays(Resources resources, int i) {
        // Resource id 0 means no resource, so an empty list is returned without touching
        // Resources.
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        // The TypedArray is only used to inspect the array's shape. The finally block recycles it
        // on every path, including the empty return.
        TypedArray typedArray = resources.obtainTypedArray(i);
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList result = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE. If the first item is a reference, each item is
            // read as the id of a nested string array; otherwise the whole resource is one string
            // array. Either way the result is a list of lists of byte arrays, e.g. a flat array of
            // 3 strings gives one inner list of 3 arrays.
            if (typedArray.getType(0) != 1) {
                String[] stringArray = resources.getStringArray(i);
                ArrayList decoded = new ArrayList();
                for (String str : stringArray) {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException
                    // out of this method, after the finally block recycles the array.
                    decoded.add(Base64.decode(str, 0));
                }
                result.add(decoded);
            } else {
                for (int i2 = 0; i2 < typedArray.length(); i2++) {
                    int resourceId = typedArray.getResourceId(i2, 0);
                    // Items that are not references resolve to 0 and are skipped, so the outer
                    // list can be shorter than the typed array.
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
            typedArray.recycle();
        }
    }

    // Any failure while reading the saved state yields null.
    public static final ParcelableKeyset restoreRoundState(Bundle bundle) {
        Object result;
        try {
            // The class loader has to be set before any read so the Bundle can unparcel
            // ParcelableKeyset instances.
            bundle.setClassLoader(ParcelableKeyset.class.getClassLoader());
            Parcelable parcelable;
            // From API 34 the typed read goes through ApiLevel34. Below that, a value of any other
            // type stored under the key is treated as absent.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = (Parcelable) ApiLevel34.getRoundState(bundle);
            } else {
                Parcelable stored = bundle.getParcelable("strokeCountRoundState");
                parcelable = stored instanceof ParcelableKeyset ? stored : null;
            }
            result = (ParcelableKeyset) parcelable;
        } catch (Throwable th) {
            // Wrapping the throwable lets the single return below turn every failure, such as a
            // cast or unparceling error, into null.
            result = new FailureResult(th);
        }
        return (ParcelableKeyset) (result instanceof FailureResult ? null : result);
    }

    // Skips the current element including all nested elements.
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int next;
        // Starts at depth 1 on the assumption that the parser sits on the element's start tag.
        // Events 2 and 3 are START_TAG and END_TAG, so the loop stops just after the matching end
        // tag. Example: <a><b/></a> from <a> goes 1, 2, 1, 0.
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

    /**
     * Checks only the first i entries. The first null found is reported with its index, e.g. "at
     * index 2", and the method returns. The builder is sized as the digit count plus 9, the length
     * of "at index ".
     */
    public static void checkNoNullElements(int i, Object[] objects) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objects[i2] == null) {
                CrashReportTransformer.throwNullPointer(StringHelper.appendInt(i2, "at index ", new StringBuilder(String.valueOf(i2).length() + 9)));
                return;
            }
        }
    }
}
