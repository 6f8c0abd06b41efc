/*
 * Collects unrelated static helpers: range checks and clamping for numbers, null-tolerant
 * comparison and equality, building a validated SyncRequest, Base64 and escaped-text encoding,
 * digit interleaving, a list accumulator, random picks within an IntRange, and applying a Typeface
 * to TextViews. The helpers share no state. The clamp and coerceIn overloads delegate to clampInt
 * or clampFloat, and the typeface helpers all go through setTypefaceIfPresent.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Base64;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class MiscUtils2 {

    public static final String[] interpolatorNames = new String[]{"standard", "accelerate", "decelerate", "linear"};

    /**
     * OR-ing offset and byteCount gives a negative result exactly when either is negative.
     * Comparing size - offset with byteCount avoids the overflow that offset + byteCount could
     * hit. Example: size 10, offset 4 and byteCount 7 leave 6 < 7, so it throws; byteCount 6
     * passes.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static double clampPercent(double value) {
        if (value < 0.0) {
            return 0.0;
        }
        if (value > 100.0) {
            return 100.0;
        }
        return value;
    }

    /**
     * Throws when the range is empty; a NaN value passes through unchanged because both
     * comparisons are false.
     */
    public static float clampFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /** A progress value kept within 0..maximum. */
    public static float clampFloat(float value, float maximum) {
        return clampFloat(value, 0f, maximum);
    }

    /**
     * Both clamp and coerceIn only forward to clampInt, so they share its exception when minimum
     * exceeds maximum.
     */
    public static int clamp(int value, int minimum, int maximum) {
        return clampInt(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return clampInt(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    public static long clampLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Null sorts before any non-null value and two nulls compare equal; otherwise the order comes
     * from a's compareTo.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * conflate lets a slow collector skip intermediate values and receive only the latest one.
     */
    public static final Flow withDropOldest(Evaluator source) {
        return FlowKt.conflate(source);
    }

    /**
     * Returns null after logging instead of throwing when validation fails. The three getClass
     * calls throw NullPointerException on a null policy before any other check runs.
     * vocabularyVersions must also be non-null, since isEmpty is called on it.
     */
    public static SyncRequest createProgressReset(int generation, List vocabularyVersions, String phaseLabel, boolean serialOnly, boolean singleWorker, boolean singleThreaded, ProgressDatePolicy syncSource, SyncStatePolicy resetPolicy, ResetCompletionPolicy progressPolicy, String handoffId, boolean force) {
        syncSource.getClass();
        resetPolicy.getClass();
        progressPolicy.getClass();
        if (vocabularyVersions.isEmpty()) {
            Logger2.error("Progress reset requires at least one vocabulary version");
            return null;
        }
        if (progressPolicy == ResetCompletionPolicy.COMMIT_PENDING_ACCOUNT_SWITCH) {
            // Rejected when null or blank.
            if (handoffId == null || StringsKt.isBlank(handoffId)) {
                Logger2.error("Account switch reset requires a handoff ID");
                return null;
            }
        } else if (handoffId != null) {
            Logger2.error("Only account switch resets can carry a handoff ID");
            return null;
        }
        return new SyncRequest(generation, vocabularyVersions, phaseLabel, serialOnly, singleWorker, singleThreaded, syncSource, resetPolicy, progressPolicy, handoffId, force);
    }

    /**
     * A null array maps to null rather than throwing.
     */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }

    /**
     * The identity test makes two nulls equal and skips equals when both references point to the
     * same object.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Alternates characters, starting with firstDigits, which must be as long as secondDigits or
     * one character longer; otherwise it logs and returns null. Example: "135" and "24" give
     * "12345".
     */
    public static String interleave(String firstDigits, String secondDigits) {
        int length = firstDigits.length() - secondDigits.length();
        if (length < 0 || length > 1) {
            Logger2.error("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(firstDigits.length() + secondDigits.length());
        for (int i = 0; i < firstDigits.length(); i++) {
            sb.append(firstDigits.charAt(i));
            if (secondDigits.length() > i) {
                sb.append(secondDigits.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Builds a collection without allocating for the first element. Null becomes the element
     * itself, a second element turns the pair into a four-slot ArrayList, and later elements are
     * added to that list in place. A lone element that is itself an ArrayList is therefore treated
     * as the list on the next call.
     */
    public static final Object appendToList(Object current, Object element) {
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(current);
        arrayList.add(element);
        return arrayList;
    }

    /**
     * An empty range throws through CrashReportTransformer, and any IllegalArgumentException from
     * the random source is rethrown as NoSuchElementException.
     */
    public static int randomInRange(IntRange intRange) {
        try {
            AbstractRandom random = AbstractRandom.RANDOM_IMPL;
            AbstractRandom random2 = AbstractRandom.RANDOM_IMPL;
            if (intRange.isEmpty()) {
                CrashReportTransformer.throwIllegalArgument("Cannot get random in empty range: ", intRange);
                return 0;
            }
            // getLast() + 1 is used as the upper bound only when it can't overflow.
            if (intRange.getLast() < Integer.MAX_VALUE) {
                return AbstractRandom.RANDOM_IMPL.nextIntInRange(intRange.getFirst(), intRange.getLast() + 1);
            }
            // When last is Integer.MAX_VALUE, it passes the same pair of bounds as the branch
            // above, each moved down by one, and adds 1 back to the result.
            if (intRange.getFirst() > Integer.MIN_VALUE) {
                return AbstractRandom.RANDOM_IMPL.nextIntInRange(intRange.getFirst() - 1, intRange.getLast()) + 1;
            }
            // Only the full int range reaches this line, where any int is a valid result.
            return AbstractRandom.RANDOM_IMPL.nextInt();
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static void setTypeface(TextView textView, Typeface typeface) {
        setTypefaceIfPresent(textView, typeface);
    }

    /**
     * Null TextViews are skipped, so setTypeface and setTypefaceAll tolerate missing views.
     */
    public static void setTypefaceIfPresent(TextView textView, Typeface typeface) {
        if (textView != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * The array itself must be non-null, because its length is read first.
     */
    public static void setTypefaceAll(TextView[] textViews, Typeface typeface) {
        int length = textViews.length;
        for (int i = 0; i < length; i++) {
            setTypefaceIfPresent(textViews[i], typeface);
        }
    }

    /**
     * step must be positive or this throws. The sign of the new step follows the range's step: it stays
     * positive when n > 0 and is negated otherwise.
     */
    public static IntProgression stepRange(IntRange intRange, int step) {
        intRange.getClass();
        boolean positive = true;
        if (step <= 0) {
            positive = false;
        }
        if (positive) {
            return new IntProgression(intRange.getFirst(), intRange.getLast(), intRange.getStep() > 0 ? step : -step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
    }

    public static IntRange rangeUntil(int start, int endExclusive) {
        // endExclusive - 1 would underflow here, so the empty range is returned instead. Example:
        // rangeUntil(2, 5) gives 2..4.
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, endExclusive - 1);
    }

    /**
     * Escapes double quotes, apostrophes and backslashes with a backslash, and the control bytes 7
     * to 13 with their C-style letters.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value == 92) {
                        sb.append("\\\\");
                    } else {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Non-printable bytes become three-digit octal escapes
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    // Java bytes are signed, so bytes above 127 arrive negative
                                    // and take this branch. Masking each shifted value to 3 bits,
                                    // or 2 for the top digit, still yields the unsigned octal
                                    // digits: for example, byte -1 becomes \377 and 0 becomes
                                    // \000.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Throws through CrashReportTransformer with the message "<paramName> must not be null", and
     * only when the value is null.
     */
    public static void requireNotNull(String paramName, Object paramValue) {
        if (paramValue != null) {
            return;
        }
        CrashReportTransformer.throwNullPointer(paramName.concat(" must not be null"));
    }
}
