/*
 * Static helpers for the dictionary app: colour and background lookups keyed by a type code or by
 * DictionaryApplication.appVersion, credential parsing from a Bundle, awaiting a task from a
 * coroutine continuation, a reflective emoji-set probe, nested Android trace sections, and a
 * process-wide table of hermetic flag overrides read from device-protected storage. The override
 * table is built once under the class lock and kept in the volatile overrideConfig field.
 * beginTrace and endTrace must be given the same key on the same thread so that the sections they
 * open and close balance. The abstract instance methods leave updates of FutureCell and WaiterNode
 * state to a concrete subclass.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.nio.charset.StandardCharsets;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;

public abstract class AppHelpers
{
    public static final RequestOption clientTelemetry;
    
    public static final RequestOption clientNotificationTelemetry;
    
    public static final RequestOption[] allTelemetryTypes;
    
    public static Method cachedMethod;
    
    public static boolean initialized;
    
    /**
     * Stays null until getHermeticOverrides first finishes. It is volatile so that the lock-free
     * read there sees a fully built value published by another thread. Once set, whether present
     * or absent, it is kept for the life of the process.
     */
    public static volatile ConfigOptional overrideConfig;
    
    static 
    {
        clientTelemetry = new RequestOption(-1, 1L, "CLIENT_TELEMETRY", true);
        clientNotificationTelemetry = new RequestOption(-1, 1L, "CLIENT_NOTIFICATION_TELEMETRY", true);
        // allTelemetryTypes holds three options built with the same -1, 1L and true arguments and
        // differing only in name: the two fields above in that order, plus a throttling option
        // that can only be reached through this array.
        allTelemetryTypes = new RequestOption[] { AppHelpers.clientTelemetry, AppHelpers.clientNotificationTelemetry, new RequestOption(-1, 1L, "CLIENT_THROTTLING_TELEMETRY", true) };
    }
    
    /**
     * A finished task is answered at once: its exception is thrown if it has one, otherwise its
     * result is returned if it was not canceled, otherwise a CancellationException naming the task
     * is thrown. An unfinished task instead parks the caller's continuation until the task
     * completes.
     */
    public static final Object awaitTask(final Flow task, final kotlin.coroutines.Continuation from) {
        try {
            if (task.isComplete()) {
                final Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (!task.canceled) {
                    return task.getResult();
                }
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            else {
                // The continuation wraps the intercepted caller continuation and is made
                // cancellable before the listener is attached. The listener runs on the direct
                // executor, that is on whichever thread completes the task, and
                // ContinuationCompleter passes the outcome to the continuation whose getResult
                // value is returned here.
                final CancellableContinuation cancellableContinuation = new CancellableContinuation(1, AppUtils.intercept(from));
                cancellableContinuation.initCancellability();
                task.addOnCompleteListener((Executor)MoreExecutors.directExecutor(), new ContinuationCompleter(cancellableContinuation));
                return cancellableContinuation.getResult();
            }
        }
        catch (final Throwable t) {
            // Any throwable, including checked ones, leaves unchanged through sneakyThrow.
            // sneakyThrow never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }
    
    public static void checkNonNullProvides(final Object o) {
        if (o != null) {
            return;
        }
        CrashReportTransformer.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Turns a credential Bundle into a typed response chosen by the type string. In every branch
     * except restore credentials, a missing or wrong-typed field becomes CredentialParseException,
     * and the inner catch turns that into a GenericCredential holding the raw bundle and type. A
     * restore credential instead fails outright: a missing response string gives
     * CredentialNotFoundException, and an empty or non-JSON one gives IllegalArgumentException.
     */
    public static Credential credentialFromBundle(final Bundle bundle, final String s) {
        try {
            // This is a null check on the bundle: a null bundle throws NullPointerException, which
            // the outer catch rethrows unchanged. A null type string fails the same way at the
            // switch.
            bundle.getClass();
            try {
                switch (s) {
                    case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL": {
                        try {
                            final Object value = bundle.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
                            // A missing request value makes getClass throw, which becomes
                            // CredentialParseException and therefore a GenericCredential. A value
                            // that is neither byte[] nor String fails the cast below and ends the
                            // same way.
                            value.getClass();
                            if (value instanceof byte[]) {
                                final Charset charset = StandardCharsets.UTF_8;
                                // Byte-array payloads are decoded as UTF-8 before they are
                                // wrapped; both forms use type code 0.
                                return new AuthenticationResponse(new String((byte[])value, charset), bundle, 0);
                            }
                            return new AuthenticationResponse((String)value, bundle, 0);
                        }
                        catch (final Exception ex) {
                            throw new CredentialParseException();
                        }
                    }
                    case "androidx.credentials.TYPE_RESTORE_CREDENTIAL": {
                        final String responseJson = bundle.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
                        if (responseJson == null) {
                            throw new CredentialNotFoundException("The device does not contain a restore credential.");
                        }
                        // The response is built before validation and is returned only when the
                        // string is non-empty and parses as a JSONObject; the parsed object itself
                        // is discarded.
                        final AuthenticationResponse authenticationResponse = new AuthenticationResponse(bundle, "androidx.credentials.TYPE_RESTORE_CREDENTIAL");
                        if (responseJson.length() != 0) {
                            try {
                                new JSONObject(responseJson);
                                return authenticationResponse;
                            }
                            catch (final Exception ex) {
                                // invalid JSON is reported below
                            }
                        }
                        // Reached both for an empty string and for text that JSONObject rejects,
                        // such as "[]" or "abc".
                        throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
                    }
                    case "android.credentials.TYPE_PASSWORD_CREDENTIAL": {
                        try {
                            final String id = bundle.getString("androidx.credentials.BUNDLE_KEY_ID");
                            final String password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                            // Both the id and the password must be present, otherwise the
                            // credential is treated as generic. Only the password and the bundle
                            // go into the response, with type code 1.
                            id.getClass();
                            password.getClass();
                            return new AuthenticationResponse(password, bundle, 1);
                        }
                        catch (final Exception ex) {
                            throw new CredentialParseException();
                        }
                    }
                    case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL": {
                        try {
                            final String responseJson = bundle.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                            responseJson.getClass();
                            // Public-key responses keep the authentication JSON as raw, unparsed
                            // text, with type code 2.
                            return new AuthenticationResponse(responseJson, bundle, 2);
                        }
                        catch (final Exception ex) {
                            throw new CredentialParseException();
                        }
                    }
                    default: {
                        throw new CredentialParseException();
                    }
                }
            }
            catch (final CredentialParseException ex) {
                // This also catches the CredentialParseException thrown by the default branch, so
                // any unrecognised type string yields a GenericCredential.
                return new GenericCredential(bundle, s);
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Maps a type code to a colour resource. Codes 21, 22 and 23 reuse the colours of 1, 2 and 3,
     * code 24 shares a colour with 4, and 30 and 31 share one colour. Any code not listed, such as
     * 0 or 8, falls back to the colour of code 1.
     */
    public static int getColorForType(final Context context, final int i) {
        // A null context throws NullPointerException here, before any lookup.
        context.getClass();
        switch (i) {
            case 1: {
                return context.getColor(2131099754);
            }
            case 2: {
                return context.getColor(2131099756);
            }
            case 3: {
                return context.getColor(2131099758);
            }
            case 4:
            case 24: {
                return context.getColor(2131099759);
            }
            case 5: {
                return context.getColor(2131099760);
            }
            case 6: {
                return context.getColor(2131099761);
            }
            case 7: {
                return context.getColor(2131099762);
            }
            case 21: {
                return context.getColor(2131099754);
            }
            case 22: {
                return context.getColor(2131099756);
            }
            case 13: {
                return context.getColor(2131099764);
            }
            case 23: {
                return context.getColor(2131099758);
            }
            case 15: {
                return context.getColor(2131099763);
            }
            case 14: {
                return context.getColor(2131099766);
            }
            case 33: {
                return context.getColor(2131099818);
            }
            case 32: {
                return context.getColor(2131099733);
            }
            case 31:
            case 30: {
                return context.getColor(2131099750);
            }
            default: {
                return context.getColor(2131099754);
            }
        }
    }
    
    /**
     * Builds a fresh drawable on each call. The corner radius is a dimension resource converted to
     * whole pixels for the activity's display, and the fill is the given colour.
     */
    public static GradientDrawable createRoundedBackground(final BaseDictionaryActivity context, final int color) {
        final GradientDrawable shapeDrawable = StringHelper.createShapeDrawable(0);
        shapeDrawable.setCornerRadius((float)context.getResources().getDimensionPixelSize(2131165340));
        shapeDrawable.setColor(color);
        return shapeDrawable;
    }
    
    /**
     * Returns the same drawable as createRoundedBackground; callers may use either name.
     */
    public static GradientDrawable roundedBackground(final BaseDictionaryActivity context, final int color) {
        return createRoundedBackground(context, color);
    }

    /** A level's colour: the colour of its type code. */
    public static int getLevelColor(final Context context, final int level) {
        return getColorForType(context, level);
    }

    /**
     * Picks between two colour resources depending on whether the accessible-colours setting is on
     * for this activity. getSecondaryColor follows the same pattern with its own pair of colours.
     */
    public static int getAccentColor(final BaseDictionaryActivity baseDictionaryActivity) {
        final Object accessLock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        if (AppDataAccess.isAccessibleColorsEnabled(baseDictionaryActivity)) {
            return baseDictionaryActivity.getColor(2131099675);
        }
        return baseDictionaryActivity.getColor(2131099840);
    }
    
    /** The accent colour at 10% opacity, the backdrop of an accent-coloured icon. */
    public static int getAccentBackgroundColor(final BaseDictionaryActivity baseDictionaryActivity) {
        final int accent = getAccentColor(baseDictionaryActivity);
        // An alpha of 26 out of 255 is about 10%. The accent's own alpha is dropped, so 0xFF2196F3
        // becomes 0x1A2196F3.
        return Color.argb(26, Color.red(accent), Color.green(accent), Color.blue(accent));
    }

    public static int getSecondaryColor(final BaseDictionaryActivity baseDictionaryActivity) {
        final Object accessLock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        if (AppDataAccess.isAccessibleColorsEnabled(baseDictionaryActivity)) {
            return baseDictionaryActivity.getColor(2131099676);
        }
        return baseDictionaryActivity.getColor(2131099816);
    }
    
    /**
     * Reads the platform's emoji consistency set through reflection, so the code also runs on API
     * levels where android.text.EmojiConsistency does not exist. A missing class or method, any
     * error during invocation, or a null result each give an empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            final Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[])new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            final Set set = (Set)invoke;
            final Iterator iterator = set.iterator();
            // only a set made entirely of int arrays is accepted
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            // Returns the platform's own set object once every element has passed the check.
            return set;
        }
        catch (final Throwable t) {
            return Collections.emptySet();
        }
    }
    
    /**
     * Reads and casts the value held by ContentDatabaseManager.cacheHolder; that holder decides
     * how and when the value is created.
     */
    public static ContentDatabaseManager getLazyInstance() {
        return (ContentDatabaseManager)ContentDatabaseManager.cacheHolder.getValue();
    }
    
    /**
     * Unwraps a slot that may hold the EmptySegment sentinel. Any other object is cast to Item2,
     * so an object of the wrong type throws ClassCastException. The sentinel is logged as an error
     * and returned as null, so callers must handle a null result.
     */
    public static final Item2 requireSegment(final Object o) {
        if (o != EmptySegment.INSTANCE) {
            return (Item2)o;
        }
        Logger2.error("Does not contain segment");
        return null;
    }
    
    public static final boolean isEmptySegment(final Object o) {
        return o == EmptySegment.INSTANCE;
    }
    
    /**
     * Loads the flag overrides once per process with double-checked locking: the unlocked read
     * returns an already cached value, and the re-read under the lock stops two threads from
     * parsing the file twice.
     */
    public static ConfigOptional getHermeticOverrides(final Context context) {
        ConfigOptional overrideConfig = AppHelpers.overrideConfig;
        if (overrideConfig != null) {
            return overrideConfig;
        }
        synchronized (AppHelpers.class) {
            overrideConfig = AppHelpers.overrideConfig;
            if (overrideConfig == null) {
                final String type = Build.TYPE;
                final String tags = Build.TAGS;
                final AppArrayMap keyAliases = KeyAliasResolver.keyAliases;
                // overrides are only read on eng/userdebug builds signed with dev or test keys
                if (!type.equals("eng") && !type.equals("userdebug")
                        || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                    overrideConfig = AbsentConfig.INSTANCE;
                }
                else {
                    // The file is always looked up in device-protected storage; the context is
                    // switched when the given one is not already backed by it, so the same path is
                    // used either way.
                    final Context overriddenContext;
                    if (!context.isDeviceProtectedStorage()) {
                        overriddenContext = context.createDeviceProtectedStorageContext();
                    }
                    else {
                        overriddenContext = context;
                    }
                    // Disk reads and writes are allowed while the file is read. The policy
                    // returned by the first call is restored in finally, which undoes both
                    // allowances even when parsing throws.
                    final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        ConfigOptional overrideFile;
                        locateFile: {
                            final File file;
                            try {
                                // getDir creates the phenotype_hermetic directory if it is
                                // missing. A RuntimeException here, when there is no data
                                // directory, is logged and treated as having no overrides.
                                file = new File(overriddenContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                            }
                            catch (final RuntimeException ex) {
                                Log.e("HermeticFileOverrides", "no data dir", ex);
                                overrideFile = AbsentConfig.INSTANCE;
                                break locateFile;
                            }
                            if (file.exists()) {
                                overrideFile = new PresentConfig(file);
                            }
                            else {
                                overrideFile = AbsentConfig.INSTANCE;
                            }
                        }
                        if (!overrideFile.isPresent()) {
                            overrideConfig = AbsentConfig.INSTANCE;
                        }
                        else {
                            final File overrideFile2 = (File)overrideFile.getValue();
                            // The file is read with the platform default charset. Each line has
                            // the form "package flag value", and splitting with a limit of 3 keeps
                            // any spaces inside the value. For example, "com.a b%20c x y" gives
                            // package "com.a", flag "b c" and value "x y". Lines with fewer than
                            // three fields are logged and skipped.
                            try (final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(overrideFile2)))) {
                                final ArrayMapBase map = new ArrayMapBase(0);
                                final HashMap<String, String> hashMap = new HashMap<String, String>();
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    final String[] split = line.split(" ", 3);
                                    if (split.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                        continue;
                                    }
                                    // Package names are used exactly as written; only the flag
                                    // name and the value are percent-decoded.
                                    final String packageKey = new String(split[0]);
                                    final String flagName = Uri.decode(new String(split[1]));
                                    // The cache is keyed by the raw value text, so a raw value
                                    // repeated across lines is decoded only once.
                                    String value = hashMap.get(split[2]);
                                    if (value == null) {
                                        final String rawValue = new String(split[2]);
                                        value = Uri.decode(rawValue);
                                        // decoded values are cached unless they are long and actually changed
                                        if (value.length() < 1024 || value == rawValue) {
                                            hashMap.put(rawValue, value);
                                        }
                                    }
                                    // Flags are grouped per package. When the same package and
                                    // flag pair appears more than once, the value from the last
                                    // line wins.
                                    ArrayMapBase flags = (ArrayMapBase)map.get(packageKey);
                                    if (flags == null) {
                                        flags = new ArrayMapBase(0);
                                        map.put(packageKey, flags);
                                    }
                                    flags.put(flagName, value);
                                }
                                final String string = overrideFile2.toString();
                                final String packageName = overriddenContext.getPackageName();
                                Log.w("HermeticFileOverrides", "Parsed " + string + " for Android package " + packageName);
                                // The result wraps the map from package to flags, and it is built
                                // only after the whole file has been parsed.
                                overrideConfig = new PresentConfig(new ServiceHolder(map));
                            }
                            catch (final IOException ex2) {
                                // An I/O error propagates before the field is assigned, so
                                // overrideConfig stays null and the next call tries again.
                                throw new RuntimeException(ex2);
                            }
                        }
                    }
                    finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                }
                // The value is published only now, when it is complete, so the lock-free read
                // never sees a half-built table.
                AppHelpers.overrideConfig = overrideConfig;
            }
            return overrideConfig;
        }
    }
    
    /**
     * Opens trace sections for a chain of keys, outermost first. A key that has no parent, or
     * whose thread is not the caller's, opens two sections: its name, then its section name. Every
     * key below it on the current thread adds only its section name. For example, with a root R
     * and a child C on this thread, beginTrace(C) opens R.name, R.sectionName and C.sectionName,
     * which is three sections in all.
     */
    public static void beginTrace(final ScopedKey scopedKey) {
        if (!isOtherThread(scopedKey)) {
            final ScopedKey parent = scopedKey.parent;
            if (parent != null) {
                beginTrace(parent);
                beginTraceSection(scopedKey);
                return;
            }
        }
        Trace.beginSection(scopedKey.name);
        beginTraceSection(scopedKey);
    }
    
    /**
     * Mirrors beginTrace: it closes one section for each child key while walking up, then two for
     * the key where the walk stops. In the R and C example, endTrace(C) closes exactly the three
     * sections that beginTrace(C) opened, provided it runs on the same thread.
     */
    public static void endTrace(final ScopedKey scopedKey) {
        if (!isOtherThread(scopedKey)) {
            final ScopedKey parent = scopedKey.parent;
            if (parent != null) {
                Trace.endSection();
                endTrace(parent);
                return;
            }
        }
        Trace.endSection();
        Trace.endSection();
    }
    
    /**
     * Chooses a string resource by DictionaryApplication.appVersion. Versions 13, 5 and 4 each
     * have their own string, while version 1 and every other value share one.
     */
    public static String getThemeString(final FragmentActivity activityContext) {
        switch (DictionaryApplication.appVersion) {
            default: {
                final String string = activityContext.getString(2131694013);
                // A null result from getString throws here instead of reaching callers.
                string.getClass();
                return string;
            }
            case 13: {
                final String string = activityContext.getString(2131702283);
                string.getClass();
                return string;
            }
            case 5: {
                final String string = activityContext.getString(2131695708);
                string.getClass();
                return string;
            }
            case 4: {
                final String string = activityContext.getString(2131695527);
                string.getClass();
                return string;
            }
            case 1: {
                final String string = activityContext.getString(2131694013);
                string.getClass();
                return string;
            }
        }
    }
    
    /**
     * Uses the same colour resources that getColorForType uses for codes 1, 4, 5 and 13, so for
     * those appVersion values the two methods agree. Any other version gets the code-1 colour.
     */
    public static int getThemeColor(final Context context) {
        context.getClass();
        switch (DictionaryApplication.appVersion) {
            default: {
                return context.getColor(2131099754);
            }
            case 13: {
                return context.getColor(2131099764);
            }
            case 5: {
                return context.getColor(2131099760);
            }
            case 4: {
                return context.getColor(2131099759);
            }
            case 1: {
                return context.getColor(2131099754);
            }
        }
    }
    
    public static int getTranslucentThemeColor(final Context context) {
        context.getClass();
        final int themeColor = getThemeColor(context);
        // Applies the same 26/255 alpha as getAccentBackgroundColor, here to the theme colour
        // instead of the accent.
        return Color.argb(26, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor));
    }
    
    /**
     * These abstract operations on a FutureCell's head, segment and value, and on WaiterNode
     * links, must be supplied by a concrete subclass. None of the static helpers in this class
     * depend on them.
     */
    public abstract List collectItems(final String name, final List list);
    
    public abstract boolean compareAndSetNext(final FutureCell threadRegistry, final WaiterNode waitNode, final WaiterNode waitNode2);
    
    public abstract boolean compareAndSetSegment(final FutureCell channelState, final ListenerNode channelSegment, final ListenerNode channelSegment2);
    
    public abstract boolean compareAndSetValue(final FutureCell threadRegistry, final Object o, final Object o2);
    
    public abstract ListenerNode getSegment(final FutureCell channelState);
    
    public abstract WaiterNode getHead(final FutureCell channelState);
    
    public abstract void setNext(final WaiterNode waitNode, final WaiterNode waitNode2);
    
    public abstract void setThread(final WaiterNode waitNode, final Thread thread);
    
    /**
     * True when the key was recorded on a different thread from the caller's. beginTrace and
     * endTrace stop climbing through parents at such a key.
     */
    public static boolean isOtherThread(final ScopedKey scopedKey) {
        return scopedKey.thread != Thread.currentThread();
    }
    
    /**
     * Opens one section named by the key's sectionName. For example, a 200-character name is
     * traced as its first 127 characters, because Trace.beginSection rejects longer names.
     */
    public static void beginTraceSection(final ScopedKey scopedKey) {
        final String sectionName = scopedKey.sectionName;
        final AtomicReference currentTrace = TraceRegistry.currentTrace;
        // trace section names are cut to 127 characters
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }
    
    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    /** The theme's colour as hex text, which the study cards mark their words in. */
    public static String getTextColorHex(final FragmentActivity activityContext) {
        // Returns whatever string getThemeString selects for the current appVersion.
        return getThemeString(activityContext);
    }
}
