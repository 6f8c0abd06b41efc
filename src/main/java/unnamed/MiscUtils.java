/*
 * Groups unrelated static helpers for views, parcels, package signatures, coroutine errors,
 * meta-data flags, headers, sync state, clocks and a reflective registry lookup. Most helpers are
 * stateless. isPerfLogcatEnabled caches its answer in a static field, and the instance field mode
 * only selects the clock that currentNanos reads. The helpers need no call order among themselves.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;

import androidx.customview.poolingcontainer.R;

import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MiscUtils {
    /**
     * Null until the first successful meta-data read. A failed read leaves it null, so the next
     * call tries again.
     */
    public static Boolean performanceLogcatEnabled;
    public static final byte[] tagA = {48, 49, 53, 0};
    public static final byte[] tagB = {48, 49, 48, 0};
    public static final byte[] tagC = {48, 48, 57, 0};
    public static final byte[] tagD = {48, 48, 53, 0};
    public static final byte[] tagE = {48, 48, 49, 0};
    public static final byte[] tagF = {48, 48, 49, 0};
    public static final byte[] tagG = {48, 48, 50, 0};
    /**
     * Chooses the clock in currentNanos: 0 means nanosecond elapsed time, and any other value
     * means milliseconds scaled up.
     */
    public final int mode;

    public MiscUtils(int i) {
        this.mode = i;
    }

    /**
     * Walks the views yielded by a ViewDescendantsBlock over the given view and gives each one a
     * PoolingListenerHolder tag if it lacks one. At the first view whose holder has any listener,
     * it null-checks the last listener, calls Log2.notifyRelease and stops. Views with empty
     * listener lists are passed over.
     */
    public static final void drainViewTags(View view) {
        view.getClass();
        SequenceIterator elements = new SequenceIterator();
        ViewDescendantsBlock continuation = new ViewDescendantsBlock(view, elements);
        // The block and the iterator are linked both ways before the first hasNext call.
        continuation.scope = elements;
        elements.nextStep = continuation;
        while (elements.hasNext()) {
            View viewItem = (View) elements.next();
            PoolingListenerHolder tagContainer = (PoolingListenerHolder) viewItem.getTag(R.id.pooling_container_listener_holder_tag);
            if (tagContainer == null) {
                tagContainer = new PoolingListenerHolder();
                viewItem.setTag(R.id.pooling_container_listener_holder_tag, tagContainer);
            }
            ArrayList listeners = tagContainer.listeners;
            int i = listeners.size() - 1;
            if (-1 < i) {
                listeners.get(i).getClass();
                Log2.notifyRelease();
                return;
            }
        }
    }

    /**
     * Equal strings give true. Otherwise the pattern must start with '(' and its parentheses must
     * balance, with depth returning to zero only at the last character. Its inside is then passed
     * through StringUtils.trim and compared with string. Example: "( abc )" against "abc" trims "
     * abc " and compares it, while an empty pattern gives false.
     */
    public static final boolean matchesWildcard(String wildcard, String string) {
        // A null pattern throws NullPointerException here. A null string only reaches equals and
        // the final AppUtils5.areEqual comparison.
        wildcard.getClass();
        if (wildcard.equals(string)) {
            return true;
        }
        if (!wildcard.isEmpty()) {
            int index = 0;
            int counter = 0;
            int wrapIndex = 0;
            while (index < wildcard.length()) {
                char ch = wildcard.charAt(index);
                int i = wrapIndex + 1;
                // wrapIndex advances together with index, so it is zero only on the first
                // character, which therefore has to be '('.
                if (wrapIndex != 0 || ch == '(') {
                    if (ch == '(') {
                        counter++;
                    } else if (ch == ')' && (counter = counter - 1) == 0 && wrapIndex != wildcard.length() - 1) {
                        return false;
                    }
                    index++;
                    wrapIndex = i;
                } else {
                    return false;
                }
            }
            // A leftover depth, as in "((a)" ending at depth 1, rejects the pattern.
            if (counter == 0) {
                return AppUtils5.areEqual(StringUtils.trim(wildcard.substring(1, wildcard.length() - 1)).toString(), string);
            }
            return false;
        }
        return false;
    }

    /**
     * Throws ClassCastException if the creator builds a type other than BaseParcelable.
     */
    public static BaseParcelable parseParcelable(byte[] bytes, Parcelable.Creator creator) {
        Checks.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before
        // the creator reads.
        obtain.setDataPosition(0);
        BaseParcelable result = (BaseParcelable) creator.createFromParcel(obtain);
        obtain.recycle();
        return result;
    }

    /**
     * Empty input gives " }". Otherwise ListUtils.joinToString joins the items with ",\n" and
     * newlines around them, every line is indented by four spaces, and "}," is appended.
     */
    public static final String formatList(Collection collection) {
        if (collection.isEmpty()) {
            return " }";
        }
        return StringsKt.prependIndent(ListUtils.joinToString(collection, ",\n", "\n", "\n", null, 56), "    ").concat("},");
    }

    /**
     * Returns the SHA-1 digest (20 bytes) of the package's single signing certificate. It returns
     * null when the package has zero or several signatures, or when no SHA1 digest can be created.
     * The declared NameNotFoundException passes through to the caller.
     */
    public static byte[] getSigningCertSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfoOfSignatures = ClientHolder.getInstance(context).getPackageInfo(64, str);
        Signature[] signatures = packageInfoOfSignatures.signatures;
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = null;
            // Tries MessageDigest.getInstance twice, ignoring NoSuchAlgorithmException, before
            // giving up with null.
            for (int i = 0; i < 2; i++) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            if (messageDigest == null) {
                return null;
            }
            return messageDigest.digest(packageInfoOfSignatures.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Unwraps a WrappedException, then passes the error to the context element stored under
     * CoroutineExceptionHandler.Key, cast to ExceptionReporter. If there is no such element, or
     * the lookup or handler throws, the error goes to ParcelWriter.handleUncaught instead.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContextHolder, Throwable th) {
        if (th instanceof WrappedException) {
            th = ((WrappedException) th).wrapped;
        }
        try {
            ExceptionReporter exceptionReporter = (ExceptionReporter) coroutineContextHolder.get((CoroutineContext.Key) kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (exceptionReporter != null) {
                exceptionReporter.handleException(th);
                return;
            }
        } catch (Throwable th2) {
            // A handler failure other than the error itself is wrapped in a new RuntimeException
            // with the original error added as suppressed, so both reach handleUncaught. If the
            // handler rethrew the same error, that error goes on unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            ParcelWriter.handleUncaught(coroutineContextHolder, th);
            return;
        }
        ParcelWriter.handleUncaught(coroutineContextHolder, th);
    }

    /**
     * Reads the app's performance-logcat boolean from its application meta-data, defaulting to
     * false. A missing package or a null meta-data Bundle is caught and logged, and the method
     * returns false without caching.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean bool = performanceLogcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            boolean z = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false);
            performanceLogcatEnabled = Boolean.valueOf(z);
            return z;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns false for hop-by-hop headers and true for all other headers.
     */
    public static boolean isHopByHopHeader(String name) {
        // Matching ignores case, so "keep-alive" counts as one of the listed names. A null name
        // matches none of them and yields true.
        return !"Connection".equalsIgnoreCase(name) &&
                !"Keep-Alive".equalsIgnoreCase(name) &&
                !"Proxy-Authenticate".equalsIgnoreCase(name) &&
                !"Proxy-Authorization".equalsIgnoreCase(name) &&
                !"TE".equalsIgnoreCase(name) &&
                !"Trailers".equalsIgnoreCase(name) &&
                !"Transfer-Encoding".equalsIgnoreCase(name) &&
                !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * True only for state "EXPORTING" with a non-empty str3 equal to str2, e.g. ("EXPORTING", "a",
     * "a"). An empty str3 gives false even when str2 is also empty. Null str or str3 throws at
     * once, and a null str2 throws once the first two checks pass.
     */
    public static final boolean isExportingWithTarget(String str, String str2, String str3) {
        str.getClass();
        str3.getClass();
        return str3.length() > 0 && str.equals("EXPORTING") && str2.equals(str3);
    }

    /**
     * IDLE gives false. IMPORTING gives true when detail is non-empty or j is positive. Any other
     * state gives true only when its timestamp is positive and at most 1,200,000 ms (20 minutes)
     * have passed. A timestamp in the future counts as zero elapsed. Example: a start 5 minutes
     * ago gives true, and one 25 minutes ago gives false.
     */
    public static boolean isStaleImporting(SyncProgressState syncProgressState, long j) {
        long now = System.currentTimeMillis();
        if (AppUtils5.areEqual(syncProgressState.state, "IDLE")) {
            return false;
        }
        if (AppUtils5.areEqual(syncProgressState.state, "IMPORTING")) {
            if (AppUtils5.areEqual(syncProgressState.state, "IMPORTING") && syncProgressState.detail.length() > 0) {
                return true;
            }
            if (j <= 0) {
                return false;
            }
            return true;
        }
        long startMs = syncProgressState.timestamp;
        long j2 = 0;
        if (startMs <= 0) {
            return false;
        }
        if (now >= startMs) {
            j2 = now - startMs;
        }
        if (j2 > 1_200_000) {
            return false;
        }
        return true;
    }

    /**
     * Saturates instead of wrapping. For example, 3,000,000,000L becomes Integer.MAX_VALUE, where
     * a plain cast would give -1,294,967,296.
     */
    public static int clampToInt(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    /**
     * Null input and errors without a body come back as the same object. Only an error with a body
     * is rebuilt through its builder with the body cleared.
     */
    public static ErrorInfo stripResponseBody(ErrorInfo errorInfo) {
        if ((errorInfo != null ? errorInfo.body : null) != null) {
            ErrorInfoBuilder newErrorInfo = errorInfo.newBuilder();
            newErrorInfo.body = null;
            errorInfo = newErrorInfo.build();
        }
        return errorInfo;
    }

    /**
     * Mode 0 reads nanosecond elapsed realtime. Other modes scale the millisecond clock, so 1,500
     * ms becomes 1,500,000,000 ns and changes below a millisecond are lost.
     */
    public final long currentNanos() {
        switch (mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }

    /**
     * Builds the credential-request bundle with the given server client id, no nonce, no
     * hosted-domain filter and auto-select turned on. A null id throws at the getClass check.
     */
    public static final Bundle createSignInBundle(String str) {
        str.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", str);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }

    /**
     * A null result gets one retry after 100 ms. A second null is logged and returned to the
     * caller.
     */
    public static File getFilesDirSafe(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            SystemClock.sleep(100L);
            filesDir = context.getFilesDir();
            if (filesDir == null) {
                Logger2.warn("getFilesDir returned null twice.");
                return null;
            }
        }
        return filesDir;
    }

    /**
     * Looks for a generated extension-registry loader class by name. If that class loads,
     * constructing it ends in an exception, and reflection failures become IllegalStateException.
     * Otherwise the gathered list decides the result: one entry is returned, none gives null, and
     * several are merged through a reflective static combine call.
     */
    public static InstanceHolder loadRegistry() {
        ClassLoader classLoader = MiscUtils.class.getClassLoader();
        if (InstanceHolder.class.equals(InstanceHolder.class)) {
            Class<?> loaderClass = null;
            try {
                // Passing true runs the class's static initializer. ClassNotFoundException just
                // means no loader is present, so the search moves on.
                loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
            } catch (ClassNotFoundException ignored) {
            }
            if (loaderClass != null) {
                try {
                    if (loaderClass.getConstructor(null).newInstance(null) != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                throw null;
            }
        }
        Iterator it;
        try {
            // No service loaders are bundled, so this list is always empty.
            it = Arrays.asList(new MiscUtils[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ArrayList<InstanceHolder> arrayList = new ArrayList<>();
        while (it.hasNext()) {
            try {
                if (it.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e2) {
                Logger.getLogger(MiscUtils.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(InstanceHolder.class.getSimpleName()), (Throwable) e2);
                continue;
            }
            throw null;
        }
        if (arrayList.size() == 1) {
            return arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            Object[] param = {arrayList};
            Method method = InstanceHolder.class.getMethod("combine", Collection.class);
            return (InstanceHolder) method.invoke(null, param);
        } catch (ReflectiveOperationException e3) {
            throw new IllegalStateException(e3);
        }
    }
}
