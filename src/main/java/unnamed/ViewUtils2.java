/*
 * Static helpers of unrelated kinds that share no state. They cover applying a fragment view's
 * visibility change with verbose FragmentManager logging, FIPS checks through Tink's TinkFipsUtil
 * and, by reflection, Conscrypt, and mapping small integer codes to sizes, flags and names. They
 * also provide single hash-combination steps, string building, resource closing, and
 * preference-backed first-run and refresh checks. Some methods only forward to another one here
 * with the same arguments.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.FragmentManager;

public abstract class ViewUtils2 {
    /** builderOf under the name the story ordering game calls. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Strings.ordinal turns the code into 0 to 3: 0 detaches the view from its parent if that
     * parent is a ViewGroup, 1 sets VISIBLE (0), 2 GONE (8) and 3 INVISIBLE (4); any other ordinal
     * does nothing. Each branch logs only when the FragmentManager tag is loggable at VERBOSE (2).
     */
    public static final void applyVisibility(View view, int i) {
        // Makes a null view fail at once with NullPointerException.
        view.getClass();
        int state = Strings.ordinal(i);
        if (state == 0) {
            ViewParent parent = view.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    StringBuilder sb = new StringBuilder("SpecialEffectsController: Removing view ");
                    sb.append(view);
                    sb.append(" from container ");
                    sb.append(viewGroup);
                    Log.v("FragmentManager", sb.toString());
                }
                viewGroup.removeView(view);
            }
        } else if (state == 1) {
            if (Log.isLoggable("FragmentManager", 2)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to VISIBLE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(0);
        } else if (state == 2) {
            if (Log.isLoggable("FragmentManager", 2)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to GONE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(8);
        } else if (state == 3) {
            if (Log.isLoggable("FragmentManager", 2)) {
                StringBuilder sb = new StringBuilder("SpecialEffectsController: Setting view ");
                sb.append(view);
                sb.append(" to INVISIBLE");
                Log.v("FragmentManager", sb.toString());
            }
            view.setVisibility(4);
        }
    }

    /**
     * The argument is not read; the result is true exactly when Tink is not limited to FIPS-only
     * mode.
     */
    public static final boolean shouldUseJavaCrypto(int i) {
        return !TinkFipsUtil.useOnlyFips();
    }

    /**
     * Outside FIPS-only mode this returns true. In FIPS-only mode it asks Conscrypt by reflection
     * whether it is a BoringSSL FIPS build; if the class or method is missing or the call throws,
     * the failure is logged and false is returned.
     */
    public static final boolean checkConscryptFips(int i) {
        if (TinkFipsUtil.useOnlyFips()) {
            Boolean isFipsBuild;
            try {
                isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception unused) {
                java.util.logging.Logger.getLogger(TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
                isFipsBuild = Boolean.FALSE;
            }
            return isFipsBuild.booleanValue();
        }
        return true;
    }

    /**
     * Boolean maps to 1, String to 2, Long to 3 and Double to 4. Other types raise AssertionError,
     * and null throws NullPointerException when the message calls getClass.
     */
    public static int getTagType(Object obj) {
        if (obj instanceof String) {
            return 2;
        }
        if (obj instanceof Boolean) {
            return 1;
        }
        if (obj instanceof Long) {
            return 3;
        }
        if (obj instanceof Double) {
            return 4;
        }
        throw new AssertionError("invalid tag type: ".concat(String.valueOf(obj.getClass())));
    }

    /**
     * Codes 1 to 3 give false and 4 or 5 give true; any other code throws, since throw null raises
     * NullPointerException.
     */
    public static boolean isReferenceType(int i) {
        if (i != 1 && i != 2 && i != 3) {
            if (i == 4) {
                return true;
            }
            if (i == 5) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Each code from 1 to 5 divides the previous size by 1024: 1 gives 2^40 (1099511627776), 2
     * gives 2^30, 3 gives 2^20, 4 gives 1024 and 5 gives 1; other codes throw.
     */
    public static long getByteSizeLimit(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        return 1L;
                    }
                    return 1024L;
                }
                return 1048576L;
            }
            return 1073741824L;
        }
        return 1099511627776L;
    }

    /**
     * Each combineHash method is one step of a running hash: add the value's hashCode to the hash
     * so far, then multiply, with int overflow wrapping. For example, hash 0, multiplier 31 and
     * true (hashCode 1231) give 1231 * 31 = 38161.
     */
    public static int combineHashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineHashString(int hash, String value, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineHashList(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Calls getClass only so that null fails with NullPointerException; otherwise it returns a new
     * exception without a message for the caller to throw.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Consumes one element: an exhausted iterator throws NoSuchElementException and a null element
     * NullPointerException before the exception is built.
     */
    public static ClassCastException newIteratorClassCastException(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /** getNonNullElement under the name the story games call. */
    public static Object elementAt(ArrayList arrayList, int i) {
        return getNonNullElement(arrayList, i);
    }

    /**
     * Both the list and the chosen element are null-checked, so a null entry throws rather than
     * being returned; a bad index throws from get.
     */
    public static Object getNonNullElement(ArrayList arrayList, int i) {
        arrayList.getClass();
        Object obj = arrayList.get(i);
        obj.getClass();
        return obj;
    }

    /**
     * The number goes after the text: concatIntString(5, "page") gives "page5".
     */
    public static String concatIntString(int i, String value) {
        return new StringBuilder(value).append(i).toString();
    }

    /**
     * Appends to the caller's builder, so the result includes whatever it already held; for a
     * local or anonymous class getCanonicalName is null and "null" is appended.
     */
    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    public static String concat(String value, String value2, String value3) {
        return concat3(value, value2, value3);
    }

    public static String concat3(String value, String value2, String value3) {
        return value + value2 + value3;
    }

    public static String concat4(String value, String value2, String value3, String value4) {
        return value + value2 + value3 + value4;
    }

    /**
     * Also writes into the given builder and returns its whole contents, earlier text included.
     */
    public static String appendAll4(StringBuilder sb, String value, String value2, String value3, String value4) {
        sb.append(value);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
        return sb.toString();
    }

    public static StringBuilder buildString5(String value, String value2, String value3, String value4, String value5) {
        return new StringBuilder().append(value).append(value2).append(value3).append(value4).append(value5);
    }

    /**
     * A non-null argument is closed through close(); a null argument fails every instanceof test
     * and ends in CrashReportTransformer.throwEmptyArgument.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is left running. Any other pool is shut down and awaited in
            // one-day waits until it ends; the first interrupt escalates to shutdownNow, later
            // ones are absorbed, and the interrupt flag is set again before returning.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            CrashReportTransformer.throwEmptyArgument();
        }
    }

    /**
     * getInstance().getClass() only fails fast if the provider instance is null; the answer comes
     * from AchievementTrophy.isAchievementUnlocked for the given key.
     */
    public static boolean hasFeature(AchievementBannerActivity achievementBannerActivity, String featureKey) {
        AdProvider.getInstance().getClass();
        return AchievementTrophy.isAchievementUnlocked(achievementBannerActivity, featureKey);
    }

    /**
     * Returns true the first time a key is missing from MODULE_PREFERENCES and records it, so
     * later calls return false. The result is true even when writing the marker throws; the
     * exception is only printed.
     */
    public static boolean checkAndMarkModuleFirstRun(Context context, String moduleKey) {
        AppDataAccess.getInstance().getClass();
        AppUtils4.getInstance().getClass();
        if (!new Preferences(context, "MODULE_PREFERENCES").contains(moduleKey)) {
            try {
                new Preferences(context, "MODULE_PREFERENCES").putBoolean(moduleKey, true);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }

    /**
     * The check is due when more than 1,200,000 ms (20 minutes) have passed since the stored time,
     * and a due call stores the current time. For example, with a value stored at minute 0, a call
     * at minute 25 returns true and resets it to 25, while one at minute 15 returns false and
     * changes nothing.
     */
    public static boolean isRefreshDue(Context context, String preferenceKey) {
        AppDataAccess.getInstance().getClass();
        AppUtils4.getInstance().getClass();
        long longPreference = AppUtils3.getLongPreference(context, preferenceKey);
        if (System.currentTimeMillis() - longPreference > 1200000) {
            AppUtils3.putLong(context, preferenceKey, System.currentTimeMillis());
            return true;
        }
        return false;
    }

    /**
     * Codes 1 to 3 give NONE, ADDING and REMOVING; any other code gives the text "null", not a
     * null reference.
     */
    public static String getStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                return i != 3 ? "null" : "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /**
     * Codes 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE; other codes give the text "null".
     */
    public static String getVisibilityName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? "null" : "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }
}
