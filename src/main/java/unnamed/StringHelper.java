/*
 * Static helpers that build strings and integer hash sums, wrap resource and stored-value lookups,
 * and make GradientDrawables. Most are one-expression wrappers over StringBuilder or
 * concatenation, and several are identical under different names. Methods that take a
 * StringBuilder append into it, so the caller's builder keeps the added text.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;
import androidx.fragment.app.Fragment;

public abstract class StringHelper {
    /**
     * Float.hashCode(0f) is 0, so value 0f, seed 7 and multiplier 31 give (0 + 7) × 31 = 217;
     * large products wrap around on int overflow.
     */
    public static int combineFloatHash(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so this is a plain sum: 1, 2 and 3 give 6.
     */
    public static int combineIntHash(int value, int seed, int extra) {
        return Integer.hashCode(value) + seed + extra;
    }

    public static int combineIntHashFour(int value, int seed, int extra, int more) {
        return Integer.hashCode(value) + seed + extra + more;
    }

    /**
     * The instance from getInstance is only null-checked; the result is the int stored under the
     * given key.
     */
    public static int getStringIdentifier(Context context, String str) {
        AppDataAccess c = AppContainer.getInstance();
        c.getClass();
        return AppDataAccess.getStoredIntByKey(context, str);
    }

    public static GradientDrawable newShape(int shape) {
        return createShapeDrawable(shape);
    }

    /**
     * The shape is one of GradientDrawable's shape constants; color, corners and stroke are left
     * at their defaults.
     */
    public static GradientDrawable createShapeDrawable(int shape) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        return gradientDrawable;
    }

    /**
     * str is only null-checked; the result is the activity's string for id.
     */
    public static String getStringResource(int id, BaseDictionaryActivity baseDictionaryActivity, String str) {
        str.getClass();
        String string = baseDictionaryActivity.getString(id);
        string.getClass();
        return string;
    }

    /**
     * Output order is prefix, suffix, then value: (3, "a", "b") gives "ab3".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).append(value).toString();
    }

    public static String appendIntAndString(int value, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }

    public static String getStringFromHost(ScreenPresenter screenPresenter, int id) {
        String string = screenPresenter.requireContext().getString(id);
        string.getClass();
        return string;
    }

    /**
     * str is only null-checked; the value goes to StringUtils.replace as its decimal string,
     * together with the target, replacement and flag.
     */
    public static String replaceWithInt(String str, int value, String target, String replacement, boolean z) {
        str.getClass();
        return StringUtils.replace(target, replacement, String.valueOf(value), z);
    }

    /**
     * The fragment is appended through its toString.
     */
    public static String concatWithObject(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /** concat under the name the order-the-sentence game joins its first two parts by. */
    public static String concatTwo(String str, String str2) {
        return concat(str, str2);
    }

    /** The label followed by the number, written into the given builder. */
    public static String appendInt(int value, String label, StringBuilder builder) {
        // Label 'n' and value 5 append 'n5' to the builder, and the whole builder text is
        // returned.
        return builder.append(label).append(value).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatBuilder(String str, StringBuilder sb) {
        // The cast makes the builder's current contents get appended as text.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendToString(StringBuilder sb, String str, String str2, String str3) {
        return appendThree(sb, str, str2, str3);
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The first locale is only null-checked, and lowering uses the second; under a Turkish locale
     * "I" lowers to dotless "ı".
     */
    public static String toLowerCaseWithLocale(Locale locale, String str, Locale locale2) {
        locale.getClass();
        String lowerCase = str.toLowerCase(locale2);
        lowerCase.getClass();
        return lowerCase;
    }

    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Sets the activity's empty message from resource id, then passes limit to setAvatarImage.
     */
    public static void setTextAndLimit(BaseDictionaryActivity baseDictionaryActivity, int id, int limit) {
        String string = baseDictionaryActivity.getString(id);
        string.getClass();
        baseDictionaryActivity.setEmptyMessage(string);
        baseDictionaryActivity.setAvatarImage(limit);
    }

    /**
     * The provider's value is delivered before completed is told the work is done.
     */
    public static void bindAndComplete(ValueProvider provider, ValueReceiver receiver, ValueReceiver completed) {
        receiver.receive(provider.get());
        completed.complete();
    }

    /**
     * Logs only for a non-null argument; the argument itself isn't passed to the log.
     */
    public static void releaseIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        Log2.log();
    }

    /**
     * The instance is only null-checked; the answer comes from AppUtils3.hasKey for the key.
     */
    public static boolean isResourceAvailable(Context context, String str) {
        AppUtils4.getInstance().getClass();
        return AppUtils3.hasKey(context, str);
    }

    /**
     * For example, value 2, seed 3 and multiplier 31 give (2 + 3) × 31 = 155.
     */
    public static int combineIntHashes(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static int combineIntHashFourValues(int value, int seed, int extra, int more) {
        return Integer.hashCode(value) + seed + extra + more;
    }

    public static StringBuilder buildStringBuilder(String str, String str2, String str3, String str4, String str5) {
        // Unlike buildFiveStrings, a null first string appends "null" here instead of failing in
        // the StringBuilder constructor.
        return new StringBuilder().append((Object) str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Maps token codes 1 to 10 to their names; any other code returns the four-letter string
     * "null", not a null reference.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /** Starts a data class's toString: prefix, first value, separator, second value, next label. */
    public static StringBuilder startPair(int first, int second, String prefix, String separator, String nextLabel) {
        // For example, (3, 4, "Size(w=", ", h=", ", d=") gives a builder holding "Size(w=3, h=4,
        // d=".
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(nextLabel);
    }

    /** Appends two labelled values to a toString in progress. */
    public static void appendPair(StringBuilder sb, String first, String separator, String second, String nextLabel) {
        sb.append(first).append(separator).append(second).append(nextLabel);
    }

    /** Ends a toString in progress with its last value and the suffix. */
    public static String finish(int value, String suffix, StringBuilder sb) {
        // The value and suffix are appended to the caller's builder: 5 and ")" turn "Size(d=" into
        // "Size(d=5)".
        return sb.append(value).append(suffix).toString();
    }

    // concatFour under the names the certificate and the lesson page call.
    public static String next(String str, String str2, String str3, String str4) {
        return concatFour(str, str2, str3, str4);
    }

    public static String concat(String str, String str2, String str3, String str4) {
        return concatFour(str, str2, str3, str4);
    }
}
