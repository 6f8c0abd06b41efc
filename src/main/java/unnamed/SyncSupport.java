/*
 * Gathers static helpers for bounds and arity checks, Bundle building and reading, a permission
 * and app-op check, component specs, a Deferred-to-future bridge and the sync decision, alongside
 * an abstract contract that subclasses fill in for byte decoding and encoding and for building and
 * parsing intents. Most helpers stand alone. decideSync is the exception: it reads the saved
 * progress state under AppDataAccess.lock and applies state guards for EXPORTING, IMPORTING and
 * RESETTING. It then checks the pending reset and pending local flags in MODULE_PREFERENCES, and
 * only then compares the local and remote dates. Each exit from decideSync is reported through
 * logSyncDecision with a source and reason tag.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.Display;
import android.view.RoundedCorner;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlinx.coroutines.Deferred;

public abstract class SyncSupport{

    public static final int[] codes = {13, 15, 14};


    /**
     * A position may equal size, because it marks an insertion point: with size 3, index 3 passes
     * and index 4 does not. A failing index gets its text from outOfBoundsMessage, and that text
     * goes to Logger2.indexOutOfBounds.
     */
    public static void checkPositionIndex(int index, int size) {
        if (!(index >= 0 && index <= size)) {
            Logger2.indexOutOfBounds(outOfBoundsMessage(index, "index", size));
        }
    }


    /**
     * Accepts 0 <= start <= end <= size, so an empty range with start equal to end passes. The
     * message blames start first, then end, and only then the order. For example, start 2, end 1
     * and size 5 yields "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(
            int start, int end, int size) {
        if (!(start >= 0 && end >= start && end <= size)) {
            String messageFormat;
            if (start < 0 || start > size) {
                messageFormat = outOfBoundsMessage(start, "start index", size);
            } else if (end < 0 || end > size) {
                messageFormat = outOfBoundsMessage(end, "end index", size);
            } else {
                messageFormat = ParcelWriter.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
            }
            throw new IndexOutOfBoundsException(messageFormat);
        }
    }


    /**
     * An element index must be strictly below size. With size 5, index 5 throws "index (5) must be
     * less than size (5)". A negative index is reported before size is looked at. A negative size
     * with a non-negative index goes to Logger2.illegalArgument, and this method then returns
     * without throwing.
     */
    public static void checkIndexBound(int index, int size) {
        if (!(index >= 0 && index < size)) {
            String message;
            if (index >= 0) {
                if (size < 0) {
                    Logger2.illegalArgument(ViewUtils2.concatIntString(size, "negative size: "));
                    return;
                }
                message = ParcelWriter.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
            } else {
                message = ParcelWriter.lenientFormat("%s (%s) must not be negative", new Object[]{"index", index});
            }
            throw new IndexOutOfBoundsException(message);
        }
    }


    /**
     * Assumes the index is already known to be out of range and only picks the wording. A negative
     * index is reported as negative, and any other index as greater than size. A negative size
     * goes to Logger2.illegalArgument, and null is returned.
     */
    public static String outOfBoundsMessage(int index, String description, int size) {
        if (index < 0) {
            return ParcelWriter.lenientFormat("%s (%s) must not be negative", new Object[]{description, index});
        }
        if (size >= 0) {
            return ParcelWriter.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{description, index, size});
        }
        Logger2.illegalArgument(ViewUtils2.concatIntString(size, "negative size: "));
        return null;
    }


    public abstract String decodeString(byte[] payload, int offset, int length);


    /**
     * The slice counts as valid only when decodeValue returns zero for the same offset and length.
     */
    public boolean isValid(byte[] payload, int offset, int length) {
        return (decodeValue(payload, offset, length) == 0);
    }


    public abstract int decodeValue(byte[] payload, int offset, int length);


    public abstract int writeBytes(String value, byte[] payload, int offset, int length);


    public abstract Object parseResult(Intent data, int resultCode);


    public abstract Intent buildIntent(Context context, Object request);


    /**
     * The default has no adapter and returns null; subclasses may override it.
     */
    public ValueSupplier createAdapter(Context c, Object o) {
        return null;
    }


    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found
     * for the uid, and -2 when the permission is held but its app op is not allowed. The
     * permission is checked first for this process's own pid and uid.
     */
    public static int checkAppOp(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionCheck = context.checkPermission(permission, pid, uid);
        // -1 is the platform's PERMISSION_DENIED result, so the app-op lookup is skipped.
        if (permissionCheck == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no app op attached is decided by the plain permission check alone.
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // When the context has no package name, the first package sharing this uid stands in
            // for it.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // This holds when packageName is still the context's own. When the fallback package
        // differs, the proxy-note path below is used instead.
        if (android.os.Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                int n = Binder.getCallingUid();
                // A missing AppOpsManager counts as mode 1, which is not 0, so the result becomes
                // -2. The op is first checked for the Binder calling uid under packageName.
                int n2 = (appOpsManager == null) ? 1 : appOpsManager.checkOpNoThrow(op, n, packageName);
                if (n2 == 0) {
                    // A second check runs only if the first allowed the op. It covers this uid
                    // under the package name returned by AppOpsApi29, and both checks must return
                    // 0.
                    String attrTag = AppOpsApi29.getOpPackageName(context);
                    n2 = ((appOpsManager != null) ? appOpsManager.checkOpNoThrow(op, uid, attrTag) : 1);
                }
                permissionCheck = n2;
            } else {
                // Below API 29, the op is noted as a proxy operation for packageName instead of
                // being checked in two steps.
                permissionCheck = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            permissionCheck = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, packageName);
        }
        // App-op mode 0 is MODE_ALLOWED and is reported as granted; every other mode maps to -2.
        return (permissionCheck == 0) ? 0 : -2;
    }


    /**
     * The spec is for LibraryVersion, with builder.type set to 1 and a factory that holds the
     * already built name and version pair, so no dependencies are declared.
     */
    public static ComponentSpec createComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentBuilder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(0, libraryVersion);
        return builder.build();
    }


    /**
     * Unlike createComponent, the version is not known yet. Context is declared a required
     * dependency so that LibraryVersionFactory can hand it to versionExtractor when the component
     * is created.
     */
    public static ComponentSpec createComponentWithDependency(String libraryName, final Log2 versionExtractor) {
        ComponentBuilder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new LibraryVersionFactory(9, libraryName, versionExtractor);
        return builder.build();
    }


    public static JobFuture toListenableFuture(final Deferred block) {
        // The completer and the JobFuture point at each other, and both links are set before the
        // listener is registered so that a completion arriving at once can reach the future.
        final DeferredCompleter deferred = new DeferredCompleter();
        deferred.cancellationFuture = new CancellationFuture();
        JobFuture job = new JobFuture(deferred);
        deferred.future = job;
        deferred.tag = Strings.class;
        try {
            block.invokeOnCompletion(new CompletionListener(0, deferred, block));
            // The tag becomes a readable label only after registration succeeds. If
            // invokeOnCompletion throws, the tag stays Strings.class and the exception is set on
            // the job's delegate, so the caller gets a failed future rather than the throw.
            deferred.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            job.delegate.setException(e);
        }
        return job;
    }


    public static Map asMutableMap(final LinkedHashMap m) {
        // A map carrying KMutableMap is refused with ClassCastException. The throw null after
        // it is never reached and only ends the branch for the compiler.
        if (m instanceof KMutableMap) {
            throwClassCastException("kotlin.collections.MutableMap", m);
            throw null;
        }
        return m;
    }


    /**
     * The message has the form "<actual class> cannot be cast to <expected>", with "null" written
     * for a null object. The exception passes through AppUtils5.trimStackTraceAbove with this
     * class's name before it is thrown.
     */
    public static void throwClassCastException(String expectedTypeName, Object actual) {
        String actualType = (actual == null) ? "null" : actual.getClass().getName();
        ClassCastException classCastException = new ClassCastException(Strings.concat(actualType, " cannot be cast to ", expectedTypeName));
        AppUtils5.trimStackTraceAbove(classCastException, SyncSupport.class.getName());
        throw classCastException;
    }


    /**
     * Each pair's first element is cast to the String key, and the value's runtime type picks the
     * put method. Order matters: a String lands in putCharSequence, and arrays are sorted by
     * component type before the Serializable test. For example, a pair of "n" and 3 becomes
     * putInt("n", 3). With duplicate keys, the later pair overwrites the earlier one. The first
     * unsupported value goes to Logger2.illegalArgument, and null is returned instead of a partly
     * filled bundle.
     */
    public static final Bundle toBundle(final Pair2... array) {
        final Bundle bundle = new Bundle(array.length);
        for (final Pair2 pair : array) {
            final String s = (String) pair.first;
            final Object m = pair.second;
            if (m == null) {
                // A null value is still stored, as a null String, so the key exists in the bundle.
                bundle.putString(s, (String) null);
            } else if (m instanceof Boolean) {
                bundle.putBoolean(s, ((Boolean) m).booleanValue());
            } else if (m instanceof Byte) {
                bundle.putByte(s, ((Number) m).byteValue());
            } else if (m instanceof Character) {
                bundle.putChar(s, (char) m);
            } else if (m instanceof Double) {
                bundle.putDouble(s, ((Number) m).doubleValue());
            } else if (m instanceof Float) {
                bundle.putFloat(s, ((Number) m).floatValue());
            } else if (m instanceof Integer) {
                bundle.putInt(s, ((Number) m).intValue());
            } else if (m instanceof Long) {
                bundle.putLong(s, ((Number) m).longValue());
            } else if (m instanceof Short) {
                bundle.putShort(s, ((Number) m).shortValue());
            } else if (m instanceof Bundle) {
                bundle.putBundle(s, (Bundle) m);
            } else if (m instanceof CharSequence) {
                bundle.putCharSequence(s, (CharSequence) m);
            } else if (m instanceof Parcelable) {
                bundle.putParcelable(s, (Parcelable) m);
            } else if (m instanceof boolean[]) {
                bundle.putBooleanArray(s, (boolean[]) m);
            } else if (m instanceof byte[]) {
                bundle.putByteArray(s, (byte[]) m);
            } else if (m instanceof char[]) {
                bundle.putCharArray(s, (char[]) m);
            } else if (m instanceof double[]) {
                bundle.putDoubleArray(s, (double[]) m);
            } else if (m instanceof float[]) {
                bundle.putFloatArray(s, (float[]) m);
            } else if (m instanceof int[]) {
                bundle.putIntArray(s, (int[]) m);
            } else if (m instanceof long[]) {
                bundle.putLongArray(s, (long[]) m);
            } else if (m instanceof short[]) {
                bundle.putShortArray(s, (short[]) m);
            } else if (m instanceof Object[]) {
                // The element type, not the stored elements, decides the put method. Parcelable is
                // tested first, then String, then CharSequence, and any other array must have a
                // Serializable element type.
                Class<?> clazz = m.getClass().getComponentType();
                clazz.getClass();
                if (Parcelable.class.isAssignableFrom(clazz)) {
                    bundle.putParcelableArray(s, (Parcelable[]) m);
                } else if (String.class.isAssignableFrom(clazz)) {
                    bundle.putStringArray(s, (String[]) m);
                } else if (CharSequence.class.isAssignableFrom(clazz)) {
                    bundle.putCharSequenceArray(s, (CharSequence[]) m);
                } else {
                    if (!Serializable.class.isAssignableFrom(clazz)) {
                        Logger2.illegalArgument(Strings.concat("Illegal value array type ", clazz.getCanonicalName(), " for key \"", s, "\""));
                        return null;
                    }
                    bundle.putSerializable(s, (Serializable) m);
                }
            } else if (m instanceof Serializable) {
                // Serializable is tested before IBinder, Size and SizeF, so a value that is both
                // Serializable and one of those is stored as Serializable.
                bundle.putSerializable(s, (Serializable) m);
            } else if (m instanceof IBinder) {
                bundle.putBinder(s, (IBinder) m);
            } else if (m instanceof Size) {
                bundle.putSize(s, (Size) m);
            } else {
                if (!(m instanceof SizeF)) {
                    Logger2.illegalArgument(Strings.concat("Illegal value type ", m.getClass().getCanonicalName(), " for key \"", s, "\""));
                    return null;
                }
                bundle.putSizeF(s, (SizeF) m);
            }
        }
        return bundle;
    }


    /**
     * The index comes from AdProvider.getColumnIndex. A negative result raises
     * IllegalArgumentException, and the message names the missing column together with every
     * column the cursor has, in cursor order.
     */
    public static final int getColumnIndexOrThrow(final SqlCursor query, final String s) {
        query.getClass();
        final int b = AdProvider.getColumnIndex((SqlCursor) query, s);
        if (b < 0) {
            final int columnCount = query.getColumnCount();
            final ArrayList<String> list = new ArrayList<String>(columnCount);
            for (int i = 0; i < columnCount; ++i) {
                list.add(query.getColumnName(i));
            }
            final String r = ListUtils.joinToString(list, null, null, null, null, 63);
            StringBuilder s2 = new StringBuilder();
            s2.append("Column '").append(s).append("' does not exist. Available columns: [");
            s2.append(r);
            s2.append("]");
            throw new IllegalArgumentException(s2.toString());
        }
        return b;
    }


    /**
     * Only Double and Long keep their type under the key "value". Anything else is stored as its
     * toString, so an Integer 5 becomes the string "5". A null o throws NullPointerException at
     * toString.
     */
    public static void putValue(final Bundle bundle, final Object o) {
        if (o instanceof Double) {
            bundle.putDouble("value", ((Number) o).doubleValue());
        } else if (o instanceof Long) {
            bundle.putLong("value", ((Long) o).longValue());
        } else {
            bundle.putString("value", o.toString());
        }
    }


    /**
     * A missing or null entry returns the default o, and a value of a compatible type is returned
     * as is. A mismatch goes to Logger2.illegalState and gives null. For example, expecting Long
     * but finding a String reports "expected [java.lang.Long] but was [java.lang.String]".
     */
    public static Object getConditionalProperty(final Bundle bundle, final String s, final Class clazz, final Object o) {
        Object value = bundle.get(s);
        if (value == null) {
            return o;
        }
        if (clazz.isAssignableFrom(value.getClass())) {
            return value;
        }
        final String s2 = clazz.getCanonicalName();
        final String s3 = value.getClass().getCanonicalName();
        StringBuilder s4 = new StringBuilder();
        s4.append("Invalid conditional user property field type. '");
        s4.append(s).append("' expected [").append(s2).append("] but was [").append(s3).append("]");
        Logger2.illegalState(s4.toString());
        value = null;
        return value;
    }


    public static final Class getJavaClass(final ReflectClassImpl reflectClassImpl) {
        // The getClass calls here serve only to throw NullPointerException early for a null
        // argument or a null class.
        reflectClassImpl.getClass();
        final Class<?> a = ((ReflectClass) reflectClassImpl).getJClass();
        a.getClass();
        return a;
    }


    /**
     * Primitive classes are mapped by name to their wrapper types, so int gives Integer and void
     * gives Void. Non-primitive classes come back unchanged.
     */
    public static final Class getBoxedClass(final ReflectClassImpl reflectClassImpl) {
        final Class a = ((ReflectClass) reflectClassImpl).getJClass();
        if (!a.isPrimitive()) {
            return (Class) a;
        }
        switch (((Class) a).getName()) {
            case "int": {
                return Integer.class;
            }
            case "float": {
                return Float.class;
            }
            case "boolean": {
                return Boolean.class;
            }
            case "double": {
                return Double.class;
            }
            case "long": {
                return Long.class;
            }
            case "void": {
                return Void.class;
            }
            case "char": {
                return Character.class;
            }
            case "short": {
                return Short.class;
            }
            case "byte": {
                return Byte.class;
            }
            default: {
                return (Class) a;
            }
        }
    }


    public static final GameSessionState getGameSession(final Bundle bundle) {
        bundle.getClass();
        Object o2;
        try {
            // The class loader must be set before any read, or the bundle cannot rebuild
            // GameSessionParcel when it unmarshals.
            bundle.setClassLoader(GameSessionParcel.class.getClassLoader());
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = (Parcelable) BundleApi34.getGameSessionParcel(bundle);
            } else {
                // Below API 34, an entry of any other Parcelable type is treated as absent.
                final Parcelable stored = bundle.getParcelable("gameSession");
                parcelable = (stored instanceof GameSessionParcel) ? stored : null;
            }
            final GameSessionParcel gameSessionParcel = (GameSessionParcel) parcelable;
            if (gameSessionParcel != null) {
                o2 = gameSessionParcel.toSessionState();
            } else {
                o2 = null;
            }
        } catch (Throwable t) {
            // Any throwable is wrapped and then turned into null below, so a failed read and a
            // missing session both give null to the caller.
            o2 = new FailureResult(t);
        }
        if (o2 instanceof FailureResult) {
            o2 = null;
        }
        return (GameSessionState) o2;
    }


    /**
     * Returns null below API 31 or when the display has no corner at n. Positions 0 to 3 are
     * copied unchanged into CornerInfo together with the radius and center. Any other position
     * goes to Logger2.illegalArgument and gives null.
     */
    public static CornerInfo getRoundedCornerInfo(final Display display, final int n) {
        if (Build.VERSION.SDK_INT >= 31) {
            final RoundedCorner roundedCorner = display.getRoundedCorner(n);
            if (roundedCorner != null) {
                final int position = roundedCorner.getPosition();
                int n2 = 0;
                resolved:
                {
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                if (position == 3) {
                                    n2 = 3;
                                    break resolved;
                                }
                                Logger2.illegalArgument(ViewUtils2.concatIntString(position, "Invalid position: "));
                                return null;
                            }
                            else {
                                n2 = 2;
                                break resolved;
                            }
                        }
                        else {
                            n2 = 1;
                            break resolved;
                        }
                    }
                    n2 = 0;
                }
                final int radius = roundedCorner.getRadius();
                final Point center = roundedCorner.getCenter();
                return new CornerInfo(n2, radius, center);
            }
        }
        return null;
    }


    /**
     * True only for a Marker whose arity equals n. FunctionBase reports its own arity, the
     * listed types have fixed ones, and anything else gets -1. For example, an ErrorSink that is
     * also a Marker matches only n = 1.
     */
    public static boolean isFunctionOfArity(final int n, final Object o) {
        return o instanceof Function && (o instanceof FunctionBase ? ((FunctionBase) o).getArity()
                : o instanceof ActionTask ? 0
                : o instanceof ErrorSink ? 1
                : o instanceof Function2 ? 2
                : o instanceof Function3 ? 3
                : o instanceof Function4 ? 4
                : o instanceof ConfigurableBase ? 6 : -1) == n;
    }


    /**
     * A null object passes. A non-null one of the wrong arity throws ClassCastException; for n =
     * 2, the message ends "cannot be cast to kotlin.jvm.functions.Function2".
     */
    public static void checkFunctionArity(final int n, Object o) {
        if (o != null && !isFunctionOfArity(n, o)) {
            final StringBuilder s = new StringBuilder();
            s.append("kotlin.jvm.functions.Function");
            s.append(n);
            throwClassCastException(s.toString(), o);
            throw null;
        }
    }


    /**
     * Writes one line with the fields in a fixed order: source, local date, remote date, state,
     * owner user id, logged user id and reason. A null action is shown as NONE.
     */
    public static void logSyncDecision(final ErrorSink errorSink, SyncAction action, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Object shownAction = (action == null) ? "NONE" : action;
        final StringBuilder s8 = new StringBuilder();
        s8.append("-> [SyncDecision] action=").append(shownAction);
        s8.append(" source=").append(s);
        s8.append(" localDate=").append(s2);
        s8.append(" remoteDate=").append(s3);
        s8.append(" state=").append(s4);
        s8.append(" ownerUserId=").append(s5);
        s8.append(" loggedUserId=").append(s6);
        s8.append(" reason=").append(s7);
        errorSink.log(s8.toString());
    }


    /**
     * str is logged as the local date and str2 as the remote date. Every path returns a non-null
     * action: a state guard on the saved progress runs first, then the pending reset flag, then
     * the pending local flag, then the date comparison. Some early exits also write the saved
     * state or clear the flags. A null str2 throws at once.
     */
    public static SyncAction decideSync(final Context context, final String str, final String str2, final ErrorSink errorSink) {
        str2.getClass();
        AppContainer.dataAccess().getClass();
        final Object lock = AppDataAccess.lock;
        final SyncProgressState loadSyncProgress;
        // The progress state is read under the shared lock so that it matches what other writers
        // holding the lock have saved.
        synchronized (lock) {
            loadSyncProgress = AppDataAccess.loadSyncProgress(context);
        }
        final String a = loadSyncProgress.state;
        switch (a) {
            case "EXPORTING": {
                final long c = loadSyncProgress.timestamp;
                final long currentTimeMillis = System.currentTimeMillis();
                // an export started less than 20 minutes ago is still owned by its run
                final SyncAction noOp;
                // Age is measured from the saved timestamp, and 1200000 ms is 20 minutes. A
                // timestamp of zero or less counts as stale. A clock that reads earlier than the
                // timestamp counts as age 0, which makes the export fresh.
                if (c <= 0L || (currentTimeMillis >= c ? currentTimeMillis - c : 0L) > 1200000L) {
                    noOp = null;
                }
                else {
                    noOp = SyncAction.NO_OP;
                }
                if (noOp != null) {
                    AppContainer.dataAccess().getClass();
                    final String pendingProgressOwnerUserId = AppDataAccess.getPendingProgressOwnerUserId(context);
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, noOp, "state_guard", str, str2, "EXPORTING", pendingProgressOwnerUserId, ViewUtils.getLoggedUserId(context), "active_export_owned_by_another_generation");
                    return noOp;
                }
                final long c3 = loadSyncProgress.timestamp;
                // Age is measured again with a new clock reading. Only a fresh export leaves the
                // switch here; a stale one goes on to recovery.
                if (c3 > 0L) {
                    final long currentTimeMillis2 = System.currentTimeMillis();
                    if ((currentTimeMillis2 >= c3 ? currentTimeMillis2 - c3 : 0L) <= 1200000L) {
                        break;
                    }
                }
                AppContainer.dataAccess().getClass();
                final String pendingProgressOwnerUserId2 = AppDataAccess.getPendingProgressOwnerUserId(context);
                AppContainer.dataAccess().getClass();
                logSyncDecision(errorSink, null, "state_guard", str, str2, "EXPORTING", pendingProgressOwnerUserId2, ViewUtils.getLoggedUserId(context), "state_stale_cleared_to_idle");
                final AppDataAccess dataAccess = AppContainer.dataAccess();
                dataAccess.getClass();
                final RecoveryResult recovery;
                // The state is read again under the lock, because another run may have changed it
                // since the first read. IDLE is saved only if it is still EXPORTING and
                // AppDataAccess.isRecentTimestamp calls it old. Whether progress is pending is
                // recorded before the reset.
                synchronized (lock) {
                    final SyncProgressState current = AppDataAccess.loadSyncProgress(context);
                    if (AppUtils5.areEqual(current.state, "EXPORTING") && !AppDataAccess.isRecentTimestamp(current.timestamp)) {
                        final boolean pendingProgress = dataAccess.hasPendingProgressSince(context, current.timestamp);
                        AppDataAccess.saveSyncProgressState(context, "IDLE", "");
                        recovery = new RecoveryResult(true, pendingProgress);
                    }
                    else {
                        recovery = new RecoveryResult(false, false);
                    }
                }
                final SyncAction recovered;
                // If nothing was cleared, another run owns the state and the result is NO_OP. If
                // it was cleared with pending progress, the result is UPLOAD. If it was cleared
                // with nothing pending, the result is null, and the flag and date checks decide.
                if (!recovery.cleared) {
                    recovered = SyncAction.NO_OP;
                }
                else if (recovery.pendingProgress) {
                    recovered = SyncAction.UPLOAD;
                }
                else {
                    recovered = null;
                }
                if (recovered != null) {
                    final String reason;
                    if (recovered == SyncAction.UPLOAD) {
                        reason = "pending_progress_after_payload_force_upload";
                    }
                    else {
                        reason = "stale_recovery_lost_to_active_generation";
                    }
                    AppContainer.dataAccess().getClass();
                    // This log line shows the last progress change date as the local date, not
                    // str.
                    final String lastProgressChangeDate = AppDataAccess.getLastProgressChangeDate(context);
                    AppContainer.dataAccess().getClass();
                    final String syncState = AppDataAccess.getSyncState(context);
                    AppContainer.dataAccess().getClass();
                    final String pendingProgressOwnerUserId3 = AppDataAccess.getPendingProgressOwnerUserId(context);
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, recovered, "stale_export_recovery", lastProgressChangeDate, str2, syncState, pendingProgressOwnerUserId3, ViewUtils.getLoggedUserId(context), reason);
                    return recovered;
                }
                break;
            }
            case "RESETTING":
            case "IMPORTING": {
                AppContainer.dataAccess().getClass();
                // When MiscUtils.isStaleImporting is true, the cloud wins: DOWNLOAD if a remote
                // date exists, and SYNCED if it is empty.
                if (MiscUtils.isStaleImporting(loadSyncProgress, AppDataAccess.getSyncImportStartTimestamp(context))) {
                    final SyncAction forced;
                    if (str2.length() > 0) {
                        forced = SyncAction.DOWNLOAD;
                    }
                    else {
                        forced = SyncAction.SYNCED;
                    }
                    AppContainer.dataAccess().getClass();
                    final String pendingProgressOwnerUserId4 = AppDataAccess.getPendingProgressOwnerUserId(context);
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, forced, "state_guard", str, str2, a, pendingProgressOwnerUserId4, ViewUtils.getLoggedUserId(context), "state_in_progress_force_cloud_precedence");
                    return forced;
                }
                AppContainer.dataAccess().getClass();
                final String pendingProgressOwnerUserId5 = AppDataAccess.getPendingProgressOwnerUserId(context);
                AppContainer.dataAccess().getClass();
                logSyncDecision(errorSink, null, "state_guard", str, str2, a, pendingProgressOwnerUserId5, ViewUtils.getLoggedUserId(context), "state_stale_cleared_to_idle");
                AppContainer.dataAccess().getClass();
                // IDLE is saved only if, under the lock, the state is still the one read above and
                // isStaleImporting is still false. Either way, the decision goes on to the flag
                // checks.
                synchronized (lock) {
                    final SyncProgressState current = AppDataAccess.loadSyncProgress(context);
                    if (AppUtils5.areEqual(current.state, a) && !MiscUtils.isStaleImporting(current, AppDataAccess.getSyncImportStartTimestamp(context)) && !AppUtils5.areEqual(current.state, "EXPORTING")) {
                        AppDataAccess.saveSyncProgressState(context, "IDLE", "");
                    }
                }
                break;
            }
            default:
                break;
        }
        AppContainer.dataAccess().getClass();
        AppUtils4.getInstance().getClass();
        boolean boolean1;
        try {
            // A failed read of the flag counts as false. When this flag is set, the pending local
            // flag is never examined.
            boolean1 = new Preferences(context, "MODULE_PREFERENCES").getBoolean("KEY_PENDING_EXPLICIT_RESET_UPLOAD", false);
        }
        catch (Exception e) {
            e.printStackTrace();
            boolean1 = false;
        }
        if (boolean1) {
            AppContainer.dataAccess().getClass();
            AppUtils4.getInstance().getClass();
            String ownerUserId = "";
            try {
                final Preferences preferences = new Preferences(context, "MODULE_PREFERENCES");
                try {
                    // A PreferenceException leaves the owner empty, and a null owner is turned
                    // into empty below. Both then count as having no owner.
                    ownerUserId = preferences.getString2("KEY_PENDING_EXPLICIT_RESET_UPLOAD_OWNER_USER_ID");
                }
                catch (PreferenceException ignored) {
                    // a missing owner is treated as empty
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (ownerUserId == null) {
                ownerUserId = "";
            }
            AppContainer.dataAccess().getClass();
            final String loggedUserId = ViewUtils.getLoggedUserId(context);
            // The flag takes effect only for its owner. A match forces UPLOAD, an empty owner
            // clears the flag and falls back to dates, and any other owner gives the cloud
            // precedence.
            if (ownerUserId.length() > 0 && ownerUserId.equals(loggedUserId)) {
                final SyncAction upload = SyncAction.UPLOAD;
                AppContainer.dataAccess().getClass();
                logSyncDecision(errorSink, upload, "pending_explicit_reset", str, str2, AppDataAccess.getSyncState(context), ownerUserId, loggedUserId, "owner_match_force_upload");
                return upload;
            }
            if (ownerUserId.length() == 0) {
                AppContainer.dataAccess().getClass();
                logSyncDecision(errorSink, null, "pending_explicit_reset", str, str2, AppDataAccess.getSyncState(context), ownerUserId, loggedUserId, "owner_empty_fallback_date_based");
                AppContainer.dataAccess().getClass();
                AppDataAccess.clearPendingExplicitResetUpload(context);
            }
            else {
                final SyncAction forced;
                if (str2.length() > 0) {
                    forced = SyncAction.DOWNLOAD;
                }
                else {
                    forced = SyncAction.SYNCED;
                }
                AppContainer.dataAccess().getClass();
                logSyncDecision(errorSink, forced, "pending_explicit_reset", str, str2, AppDataAccess.getSyncState(context), ownerUserId, loggedUserId, "owner_mismatch_force_cloud_precedence");
                final AppDataAccess dataAccess = AppContainer.dataAccess();
                dataAccess.getClass();
                // After the cloud wins, pending progress is saved as empty and the flag is
                // cleared, so the other user's pending reset does not apply to the logged user
                // later.
                dataAccess.savePendingProgress(context, "", true);
                AppContainer.dataAccess().getClass();
                AppDataAccess.clearPendingExplicitResetUpload(context);
                return forced;
            }
        }
        else {
            AppContainer.dataAccess().getClass();
            AppUtils4.getInstance().getClass();
            boolean pendingLocal = false;
            try {
                pendingLocal = new Preferences(context, "MODULE_PREFERENCES").getBoolean("KEY_PENDING_LOCAL_PROGRESS_CHANGES_WITHOUT_SESSION", false);
            }
            catch (Exception e2) {
                e2.printStackTrace();
            }
            if (pendingLocal) {
                AppContainer.dataAccess().getClass();
                final String pendingProgressOwnerUserId6 = AppDataAccess.getPendingProgressOwnerUserId(context);
                AppContainer.dataAccess().getClass();
                final String loggedUserId2 = ViewUtils.getLoggedUserId(context);
                // These are the same owner rules as for the reset flag. The owner comes from
                // AppDataAccess, and a mismatch also saves empty pending progress before the local
                // flag is cleared.
                if (pendingProgressOwnerUserId6.length() > 0 && pendingProgressOwnerUserId6.equals(loggedUserId2)) {
                    final SyncAction upload2 = SyncAction.UPLOAD;
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, upload2, "pending_local_without_session", str, str2, AppDataAccess.getSyncState(context), pendingProgressOwnerUserId6, loggedUserId2, "owner_match_force_upload");
                    return upload2;
                }
                if (pendingProgressOwnerUserId6.length() == 0) {
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, null, "pending_local_without_session", str, str2, AppDataAccess.getSyncState(context), pendingProgressOwnerUserId6, loggedUserId2, "owner_empty_fallback_date_based");
                    AppContainer.dataAccess().getClass();
                    AppDataAccess.clearPendingLocalProgress(context);
                }
                else {
                    final SyncAction forced2;
                    if (str2.length() > 0) {
                        forced2 = SyncAction.DOWNLOAD;
                    }
                    else {
                        forced2 = SyncAction.SYNCED;
                    }
                    AppContainer.dataAccess().getClass();
                    logSyncDecision(errorSink, forced2, "pending_local_without_session", str, str2, AppDataAccess.getSyncState(context), pendingProgressOwnerUserId6, loggedUserId2, "owner_mismatch_force_cloud_precedence");
                    final AppDataAccess dataAccess2 = AppContainer.dataAccess();
                    dataAccess2.getClass();
                    dataAccess2.savePendingProgress(context, "", true);
                    AppContainer.dataAccess().getClass();
                    AppDataAccess.clearPendingLocalProgress(context);
                    return forced2;
                }
            }
        }
        final SyncAction result;
        // An empty remote date is tested first, so two empty dates give UPLOAD. An empty local
        // date then gives DOWNLOAD. Next, GameSessionUtils decides whether local is later, which
        // gives UPLOAD.
        if (str2.length() == 0) {
            result = SyncAction.UPLOAD;
        }
        else if (str.length() == 0) {
            result = SyncAction.DOWNLOAD;
        }
        else if (GameSessionUtils.INSTANCE.isLaterThan(str, str2)) {
            result = SyncAction.UPLOAD;
        }
        else {
            // This format is used only when isLaterThan says local is not later. On the same day,
            // a remote time of 10:05:00 and a local time of 10:00:00 give DOWNLOAD. Equal times,
            // or a parse failure that is caught and printed, leave SYNCED.
            final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SyncAction compared = SyncAction.SYNCED;
            try {
                final Date localDate = format.parse(str);
                final Date remoteDate = format.parse(str2);
                if (remoteDate != null && remoteDate.after(localDate)) {
                    compared = SyncAction.DOWNLOAD;
                }
            }
            catch (Exception e3) {
                e3.printStackTrace();
            }
            result = compared;
        }
        // The reason follows the checks in the same order. A parse failure produces SYNCED, so it
        // is logged as date_case_equal.
        final String reason2 = (str2.length() == 0) ? "date_case_remote_empty"
                : (str.length() == 0) ? "date_case_local_empty"
                : (result == SyncAction.UPLOAD) ? "date_case_local_newer"
                : (result == SyncAction.DOWNLOAD) ? "date_case_remote_newer"
                : (result == SyncAction.SYNCED) ? "date_case_equal" : "date_case_error";
        AppContainer.dataAccess().getClass();
        final String syncState4 = AppDataAccess.getSyncState(context);
        AppContainer.dataAccess().getClass();
        final String pendingProgressOwnerUserId10 = AppDataAccess.getPendingProgressOwnerUserId(context);
        AppContainer.dataAccess().getClass();
        logSyncDecision(errorSink, result, "date_based", str, str2, syncState4, pendingProgressOwnerUserId10, ViewUtils.getLoggedUserId(context), reason2);
        return result;
    }
}
