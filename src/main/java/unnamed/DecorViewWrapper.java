/*
 * Bundles many small adapters into one class: each instance holds a kind tag and a target object,
 * and each callback or helper method casts target to the type its role expects, so a method works
 * only on instances built for that role. The constructors set both fields once; most choose kind
 * themselves, while the int-and-object forms trust the caller to pair kind with a target of the
 * right type. Among the methods, only get and onActivityResult branch on kind. The others forward
 * to target or use it as state, such as the name/value list behind add, removeIgnoreCase and
 * toHeaders, and the scope stack behind verifyComplete, checkScope and currentScope.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.ActionBarContextView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class DecorViewWrapper implements unnamed.PayloadCallback, unnamed.ProgressUpdateListener, unnamed.KeyValueSource, unnamed.ServiceProvider, androidx.activity.result.ActivityResultCallback, unnamed.WebViewFactoryAdapter, unnamed.RemoteAction, unnamed.ConnectionCallbacks, unnamed.InsetsWrapperListener, unnamed.SwipeCallback, unnamed.ChildBoundsCallback {

    /**
     * Fixed at construction and cast by each method to its role's type; a mismatched target
     * surfaces as a ClassCastException only when that method is called.
     */
    public final Object target;

    /**
     * Chooses what the int constructor builds and which branch get and onActivityResult take; the
     * remaining methods ignore it.
     */
    public final int kind;

    /**
     * Kind 14 yields the flat name/value list used by add, removeIgnoreCase and toHeaders, and
     * kind 28 yields the scope stack read by currentScope; any other value builds the composite
     * message-info source.
     */
    public DecorViewWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                this.target = new ArrayList(20);
                return;
            case 28:
                this.target = new ArrayDeque(16);
                return;
            default:
                // Use the descriptor-based factory when it is on the classpath, else the default one.
                unnamed.ClassLookup factory;
                try {
                    // The lookup is reflective and the static getInstance is invoked with a null
                    // receiver; any Exception along the way, including a missing method or a
                    // failed invoke, selects the fallback.
                    Class<?> cls = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = cls.getDeclaredMethod("getInstance", (Class[]) null);
                    factory = (unnamed.ClassLookup) getInstance.invoke(null, (Object[]) null);
                } catch (Exception e) {
                    factory = DEFAULT_INSTANCE;
                }
                // The generated source comes first and the chosen factory second, and the
                // composite keeps that order.
                final unnamed.ClassLookup[] sources = {unnamed.IndexedInfoSource.GENERATED, factory};
                final unnamed.CompositeInfoSource compositeSource = new unnamed.CompositeInfoSource();
                compositeSource.sources = sources;
                Charset charset = unnamed.ProtobufInternal.CHARSET;
                this.target = compositeSource;
        }

    }

    /**
     * Stores obj as is with the caller's kind; nothing checks that the pair fits the casts the
     * methods will make.
     */
    public DecorViewWrapper(int kind, final Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    public DecorViewWrapper(int kind, final Object unused, final Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    public DecorViewWrapper(final Context context) {
        this.kind = 16;
        final unnamed.ContextStore store = new unnamed.ContextStore(context, false);
        this.target = store;
    }

    /**
     * API 30 and later get the insets-controller form, whose view field is also set explicitly;
     * older platforms get a CacheDelegate built with the same kind and view.
     */
    public DecorViewWrapper(final View view) {
        this.kind = 22;
        if (Build.VERSION.SDK_INT >= 30) {
            final unnamed.ViewInsetsControllerApi30 controller = new unnamed.ViewInsetsControllerApi30(22, view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new unnamed.CacheDelegate(22, view);
        }
    }

    public DecorViewWrapper(final EditText editText) {
        this.kind = 10;
        this.target = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }

    /**
     * A null keysetName fails before the context is touched; a null preference file name selects
     * the default shared preferences instead of a named file. The manager held by the config
     * becomes the target.
     */
    public DecorViewWrapper(final unnamed.KeysetConfig config) {
        this.kind = 1;
        final Context context = (Context) config.context;
        final String s = (String) config.keysetName;
        final String s2 = (String) config.prefFileName;
        if (s == null) {
            unnamed.Errors.illegalArgument("keysetName cannot be null");
            throw null;
        } else {
            final Context applicationContext = context.getApplicationContext();
            if (s2 == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            } else {
                applicationContext.getSharedPreferences(s2, 0).edit();
            }
            final unnamed.KeysetManagerHandle keysetManager = (unnamed.KeysetManagerHandle) config.manager;
            this.target = keysetManager;
        }
    }

    /**
     * Registers this wrapper as the output's writer. writeGroup hands the output itself to the
     * schema, whose writeTo takes an OutputWriter.
     */
    public DecorViewWrapper(final unnamed.OutputWriter output) {
        kind = 7;
        final Charset b = unnamed.ProtobufInternal.CHARSET;
        this.target = output;
        output.writer = this;
    }

    /**
     * The target is the delegate's own target, cast to SchedulerHandle, not the delegate itself.
     */
    public DecorViewWrapper(final unnamed.CacheDelegate cacheDelegate) {
        kind = 19;
        this.target = (unnamed.SchedulerHandle) cacheDelegate.target;
    }

    /**
     * parseStream later casts the target back to this delegate for temp files and the cache
     * directory.
     */
    public DecorViewWrapper(final unnamed.CacheDelegate cacheDelegate, final com.bumptech.glide.load.Options options) {
        kind = 0;
        this.target = cacheDelegate;
    }

    /**
     * Holding the flag in an AtomicBoolean lets it be read and updated atomically from several
     * threads.
     */
    public DecorViewWrapper(final boolean initialValue) {
        this.kind = 5;
        this.target = new AtomicBoolean(initialValue);
    }

    /**
     * Navigates one word forward in reading order: +1 in left-to-right layouts, -1 in
     * right-to-left ones. onCancel mirrors this with the opposite steps, and nothing happens while
     * navigation is hidden.
     */
    @Override
    public void onSuccess() {
        final DictionaryWordView target = (DictionaryWordView) this.target;

        DictionaryWordView dictionaryWordView = (DictionaryWordView) target;
        if (dictionaryWordView.isNavigationVisible()) {
            final Object object = unnamed.AppContainer.getInstance();
            unnamed.AppContainer.getInstance().getClass();
            if (unnamed.AppDataAccess.isHapticFeedbackEnabled(dictionaryWordView)) {
                Object systemService = dictionaryWordView.getSystemService("vibrator");
                // getClass() works as a null check, so a missing vibrator service throws
                // NullPointerException before the cast.
                systemService.getClass();
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            if (target.isRtl()) {
                target.switchToWord(-1);
            } else {
                target.switchToWord(1);
            }
        }
    }

    /**
     * Builds a callback stub around the completion, then writes the binder followed by the request
     * parcelable, which is the order the remote side reads them, and sends transaction code 3.
     */
    @Override
    public void accept(Object o, Object o2) {
        final unnamed.ServiceClient fileDescriptor = (unnamed.ServiceClient) o;
        final unnamed.CallbackResult completion = (unnamed.CallbackResult) o2;

        unnamed.CallbackStub callback = new unnamed.CallbackStub(1, completion);
        // A connection that died before the call fails the task instead of throwing.
        try {
        final unnamed.ServiceProxy proxy = (unnamed.ServiceProxy) ((unnamed.ServiceClient) fileDescriptor).getService();
        final android.os.Parcelable request = (android.os.Parcelable) this.target;

        Parcel parcel = proxy.newInterfaceParcel();
        parcel.writeStrongBinder(callback);
        unnamed.ParcelHelper.writeParcelable(parcel, request);
        proxy.transactVoidReply(parcel, 3);
        } catch (android.os.DeadObjectException e) {
            completion.reportError(e);
        }
    }

    @Override
    public void onConnectionSuspended(final int n) {
        ((unnamed.ConnectionCallbacks) this.target).onConnectionSuspended(n);
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * The parent's usable end is its height less the bottom padding, for example 1000 − 24 = 976.
     */
    @Override
    public int getParentEnd() {
        return ((RecyclerView.LayoutManager) this.target).getHeight() - ((RecyclerView.LayoutManager) this.target).getPaddingBottom();
    }

    @Override
    public void onConnected(final Bundle bundle) {
        ((unnamed.ConnectionCallbacks) this.target).onConnected(bundle);
    }

    /**
     * Kind 13 routes a result to the fragment that launched it. Every other kind treats the target
     * as the billing proxy activity, forwards the response code to its receiver and then finishes
     * it.
     */
    @Override
    public void onActivityResult(final Object o) {
        switch (this.kind) {
            case 13:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                final Object target = this.target;
                final unnamed.FragmentHost fragmentHost = (unnamed.FragmentHost) target;
                // pollLast takes the most recent pending launch, so results are matched newest
                // first; the entry is removed even if its fragment is gone.
                final unnamed.LaunchedFragmentInfo launchedInfo = (unnamed.LaunchedFragmentInfo) fragmentHost.launchedFragments.pollLast();
                if (launchedInfo == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                final String who = launchedInfo.who;
                final int requestCode = launchedInfo.requestCode;

                final androidx.fragment.app.Fragment fragment = fragmentHost.fragmentStore.findFragmentByWho(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    return;
                }
                fragment.onActivityResult(requestCode, result.getResultCode(), result.getData());
                break;
            default:
                final ProxyBillingActivityV2 target2 = (ProxyBillingActivityV2) this.target;
                final Object obj = o;
                final androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                final Intent data = activityResult.getData();

                // The billing response code is extracted from the returned intent, which may be
                // null.
                final int responseCode = unnamed.BillingUtils.getBillingResult(data, "ProxyBillingActivityV2").responseCode;

                if (target2.P != null) {
                    final ResultReceiver receiver = target2.P;

                    // The receiver gets the intent's extras, or null when no intent came back.
                    final Bundle extras = (data == null) ? null : data.getExtras();
                    receiver.send(responseCode, extras);
                }
                final int resultCode = activityResult.getResultCode();
                // A warning is logged unless the activity result is RESULT_OK (-1) and the
                // response code is 0; the activity finishes in every case.
                if ((activityResult.getResultCode() != -1) || (responseCode != 0)) {
                    unnamed.BillingUtils.logWarn("ProxyBillingActivityV2", "Billing program info dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                target2.finish();
                break;
        }
    }

    @Override
    public int getChildStart(final View view) {
        // The start includes the margin: a decorated top of 120 with an 8 px top margin gives 112.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    /**
     * Kind 12 returns the supplier's value after a non-null check, and kind 21 wraps the
     * provider's value in a ClientConfigHolder. Any other kind reports whether the fixed package
     * is installed: PresentConfig with its ApplicationInfo, or the shared AbsentConfig when the
     * lookup throws NameNotFoundException.
     */
    @Override
    public Object get() {

        switch (this.kind) {
            case 12:
                final Object service = ((java.util.function.Supplier) this.target).get();
                unnamed.CompatUtils.checkNotNull(service);
                return service;
            case 21:
                final Object config = ((unnamed.ServiceProvider) this.target).get();
                final unnamed.ClientConfigHolder holder = new unnamed.ClientConfigHolder(config);
                return holder;
            default:
                final Context context = (Context) ((unnamed.ContextReference) this.target).context;

                try {
                    final PackageManager packageManager = context.getPackageManager();
                    final String s = "com.google.android.gms";
                    final ApplicationInfo applicationInfo2 = packageManager.getApplicationInfo(s, 0);
                    final unnamed.PresentConfig ins = new unnamed.PresentConfig(Objects.requireNonNull(applicationInfo2));
                    return ins;
                } catch (PackageManager.NameNotFoundException ex) {
                    return unnamed.AbsentConfig.INSTANCE;
                }
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The provider returns a raw object, and the reflection utility converts it to the statics
        // boundary interface type.
        return (StaticsBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public void onResult(final unnamed.ResultPayload payload) {
        // The getClass() call rejects a null payload with NullPointerException before anything is
        // delivered.
        payload.getClass();
        final unnamed.ResultSink sink = (unnamed.ResultSink) this.target;
        final String s = "";
        sink.deliver(payload);
    }

    @Override
    public Object getValue(String key) {
        // A null default makes this behave like get: an absent key yields null.
        return ((java.util.Map) this.target).getOrDefault(key, null);
    }

    /**
     * Both arguments are null-checked, then the name and the trimmed value are appended in
     * sequence, so names sit at even indexes and values at odd ones.
     */
    public void add(final String s, final String value) {
        s.getClass();
        value.getClass();
        ((ArrayList) this.target).add(s);
        ((ArrayList) this.target).add(StringUtils.trim((CharSequence) value).toString());
    }

    @Override
    public void onResultString(final String s) {
        s.getClass();
        // A string that parses is delivered like onResult's payload; one that does not fails the
        // sink with code 17 and the raw string.
        final unnamed.ResultPayload payload = unnamed.ResultPayload.parse(s);
        final unnamed.ResultSink sink = (unnamed.ResultSink) this.target;
        if (payload != null) {
            final String s2 = "";
            sink.deliver(payload);
        } else {
            final String s3 = "";
            sink.fail(17, s);
        }

    }

    /**
     * When the action-mode bar exists, has margin params and is shown, its side margins and
     * padding are fitted to the window insets. The top inset may also be consumed, and the
     * possibly rebuilt insets are passed on to the view.
     */
    @Override
    public unnamed.WindowInsetsWrapper onApplyWindowInsets(final View view, final unnamed.WindowInsetsWrapper insets) {
        int adjustedTop = insets.getTop();
        final unnamed.CompatDelegate delegate = (unnamed.CompatDelegate) this.target;
        final int top = insets.getTop();
        final View actionModeView = delegate.actionModeView;

        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            final boolean shown = delegate.actionModeView.isShown();
            boolean changed = false;
            if (shown) {
                // The two rects are allocated lazily on first use and reused on later passes.
                if (delegate.windowInsetsRect == null) {
                    delegate.windowInsetsRect = new Rect();
                    delegate.fitWindowsRect = new Rect();
                }
                final Rect windowRect = delegate.windowInsetsRect;
                final Rect fitRect = delegate.fitWindowsRect;
                windowRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                final ViewGroup subDecor = delegate.subDecor;
                final int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    unnamed.ViewApi29.computeSystemWindowInsets(subDecor, windowRect, fitRect);
                } else {
                    // Older platforms only expose this through a hidden View method.
                    if (!unnamed.CompatUtils.fitSystemWindowsResolved) {
                        // The flag is set before the lookup, so a failed lookup is attempted only
                        // once; the method then stays null and the fit step is skipped on every
                        // later pass.
                        unnamed.CompatUtils.fitSystemWindowsResolved = true;
                        try {
                            final Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            unnamed.CompatUtils.fitSystemWindowsMethod = method;
                            // The method is not public, so it must be made accessible before it
                            // can be invoked.
                            if (!method.isAccessible()) {
                                unnamed.CompatUtils.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ex) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    final Method f = unnamed.CompatUtils.fitSystemWindowsMethod;
                    if (f != null) {
                        try {
                            f.invoke(subDecor, windowRect, fitRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", (Throwable) e);
                        }
                    }
                }
                final int max = fitRect.left;
                final int max2 = fitRect.top;
                final int max3 = fitRect.right;
                final int max4 = fitRect.bottom;
                final androidx.core.graphics.Insets systemInsets = insets.impl.getInsets(2);

                // Each side is the system inset less what the decor already fits, clamped at zero;
                // for example, a system left inset of 48 with a fitted left of 0 gives 48, and
                // with a fitted left of 48 gives 0.
                final androidx.core.graphics.Insets adjusted = androidx.core.graphics.Insets.of(Math.max(0, systemInsets.left - max), Math.max(0, systemInsets.top - max2), Math.max(0, systemInsets.right - max3), Math.max(0, systemInsets.bottom - max4));
                final int rightInset = adjusted.right;
                final int leftInset = adjusted.left;
                if (marginLayoutParams.leftMargin != leftInset || marginLayoutParams.rightMargin != rightInset) {
                    marginLayoutParams.leftMargin = leftInset;
                    marginLayoutParams.rightMargin = rightInset;
                    changed = true;
                }
                final ActionBarContextView contextView = delegate.actionModeView;
                // Padding takes back what the margin already covers: a window left of 48 with a
                // left margin of 48 leaves 0 padding.
                final int paddingLeft = windowRect.left - leftInset;
                final int paddingTop = windowRect.top;
                final int paddingRight = windowRect.right - rightInset;
                contextView.setPadding(paddingLeft, paddingTop, paddingRight, contextView.getPaddingBottom());

                // Outside overlay mode the bar absorbs the top inset, so zero is passed on
                // whenever the window reports a top inset.
                if (!delegate.overlayActionMode && windowRect.top > 0) {
                    adjustedTop = 0;
                }
            }
            // Layout params are reassigned only on a margin change, which avoids an extra layout
            // request on other passes.
            if (changed) {
                delegate.actionModeView.setLayoutParams((ViewGroup.LayoutParams) marginLayoutParams);
            }
        }
        unnamed.WindowInsetsWrapper result = insets;
        // The insets are rebuilt only when the top changed; otherwise the original object is
        // dispatched.
        if (top != adjustedTop) {
            final int left = insets.getLeft();
            final int right = insets.getRight();
            final int bottom = insets.getBottom();

            final unnamed.WindowInsetsCompatImpl builder;
            final int sdkInt = Build.VERSION.SDK_INT;
            // The builder is chosen from the highest SDK level down, and only the system-window
            // insets are replaced, with the new top.
            if (sdkInt >= 36) {
                builder = new unnamed.InsetsBuilderApi36(insets);
            } else if (sdkInt >= 35) {
                builder = new unnamed.InsetsHandler(insets);
            } else if (sdkInt >= 34) {
                builder = new unnamed.ForwardingWrapper(insets);
            } else if (sdkInt >= 31) {
                builder = new unnamed.ObjectWrapper(insets);
            } else if (sdkInt >= 30) {
                builder = new unnamed.DefaultRootBehavior(insets);
            } else if (sdkInt >= 29) {
                builder = new unnamed.WindowInsetsBuilderImpl(insets);
            } else {
                builder = new unnamed.InsetsBuilderBase(insets);
            }
            builder.setSystemWindowInsets(androidx.core.graphics.Insets.of(left, adjustedTop, right, bottom));

            result = builder.build();
        }
        return unnamed.InsetsDispatcher.dispatch(view, result);
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // The parent's start is just the top padding, which matches the vertical measurements used
        // by getChildStart and getChildEnd.
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    /**
     * The array keeps the list order, so names and values stay interleaved in pairs.
     */
    public unnamed.Headers toHeaders() {
        return new unnamed.Headers((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    @Override
    public int getChildEnd(final View view) {
        // The bottom margin is added: a decorated bottom of 400 with a 12 px margin gives 412.
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin + ((RecyclerView.LayoutManager) this.target).getDecoratedBottom(view);
    }

    /**
     * Mirror of onSuccess: it steps one word back in reading order, -1 in left-to-right layouts
     * and +1 in right-to-left ones.
     */
    @Override
    public void onCancel() {
        final DictionaryWordView target = (DictionaryWordView) this.target;

        DictionaryWordView dictionaryWordView = (DictionaryWordView) target;
        if (dictionaryWordView.isNavigationVisible()) {
            final Object object = unnamed.AppContainer.getInstance();
            unnamed.AppContainer.getInstance().getClass();
            if (unnamed.AppDataAccess.isHapticFeedbackEnabled(dictionaryWordView)) {
                Object systemService = dictionaryWordView.getSystemService("vibrator");
                systemService.getClass();
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            if (target.isRtl()) {
                target.switchToWord(1);
            } else {
                target.switchToWord(-1);
            }
        }
    }

    /**
     * Picks the format from the content type, or from the URL path before any query: zip types or
     * ".lottie" give ZIP, gzip types or ".tgs" give GZIP, and anything else is JSON. A null
     * content type counts as JSON. With a cacheKey, the stream is first written to a temp file and
     * parsed from there.
     */
    public unnamed.ParseResult parseStream(final Context context, final String url, final InputStream inputStream, String contentType, final String cacheKey) throws IOException {
        final unnamed.CacheDelegate cache = (unnamed.CacheDelegate) this.target;

        unnamed.ParseResult result;
        if (contentType == null) {
            contentType = "application/json";
        }

        final com.airbnb.lottie.network.FileExtension extension;
        // For example, "a/b.lottie?v=2" splits at the question mark to "a/b.lottie", so it is
        // parsed as ZIP whatever the content type says.
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                unnamed.DebugLog.debug();
                extension = com.airbnb.lottie.network.FileExtension.JSON;

                if (cacheKey != null) {
                    final InputStream fileStream = new FileInputStream(cache.writeTempFile(url, inputStream, extension).getAbsolutePath());
                    result = unnamed.CompositionParser.fromJsonStream(fileStream, url);
                } else {
                    // Without a cacheKey the stream is parsed directly and no cache key is passed
                    // to the parser.
                    result = unnamed.CompositionParser.fromJsonStream(inputStream, (String) null);
                }
            } else {
                unnamed.DebugLog.debug();
                extension = com.airbnb.lottie.network.FileExtension.GZIP;

                if (cacheKey != null) {
                    final InputStream gzipStream = new GZIPInputStream(new FileInputStream(cache.writeTempFile(url, inputStream, extension)));
                    result = unnamed.CompositionParser.fromJsonStream(gzipStream, url);
                } else {
                    final InputStream gzipStream = new GZIPInputStream(inputStream);
                    result = unnamed.CompositionParser.fromJsonStream(gzipStream, (String) null);
                }
            }
        } else {
            unnamed.DebugLog.debug();
            extension = com.airbnb.lottie.network.FileExtension.ZIP;

            if (cacheKey != null) {
                final ZipInputStream zipStream = new ZipInputStream(new FileInputStream(cache.writeTempFile(url, inputStream, extension)));
                result = unnamed.CompositionParser.fromZipStream(context, zipStream, url);
            } else {
                final ZipInputStream zipStream = new ZipInputStream(inputStream);
                result = unnamed.CompositionParser.fromZipStream(context, zipStream, (String) null);
            }
        }
        // The temp file is promoted only when parsing produced a value: removing ".temp" from its
        // path names the final file. A failed rename is only logged, and the parsed result is
        // still returned.
        if (cacheKey != null && result.value != null) {
            final String fileName = unnamed.CacheDelegate.fileNameFor(url, extension, true);
            final File parent = cache.cacheDir();
            final File file = new File(parent, fileName);
            final String replace = file.getAbsolutePath().replace(".temp", "");
            final File file2 = new File(replace);
            final boolean renamed = file.renameTo(file2);
            file2.toString();
            unnamed.DebugLog.debug();
            if (!renamed) {
                unnamed.DebugLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Holds the controller's monitor while the report task runs, so concurrent uncaught exceptions
     * are handled one at a time. The calling thread blocks until the task finishes or the wait
     * ends; errors are logged and never rethrown.
     */
    public void handleUncaughtException(final unnamed.SettingsProvider settingsProvider, final Thread thread, final Throwable t) {
        final unnamed.CrashController target = (unnamed.CrashController) this.target;

        final unnamed.CrashController controller = target;
        synchronized (target) {
            final String s = "Handling uncaught exception \"" + t + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, (Throwable) null);
            }
            unnamed.ThreadGuards.verifyThread();
            final long currentTimeMillis = System.currentTimeMillis();

            // The current time is taken before submission and passed to the task along with the
            // throwable, the thread and the settings provider.
            final unnamed.Flow task = ((unnamed.WorkerQueue) controller.taskExecutor.worker).submit(new unnamed.UncaughtExceptionTask(controller, currentTimeMillis, t, thread, settingsProvider));
            try {
                unnamed.TaskAwaiter.await(task);
            } catch (TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception t2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", t2);
            }
        }
    }

    /**
     * Only names at even indexes are compared, ignoring case. A match removes the name and its
     * value, then the index is held so that the pair shifted into place is checked too. For
     * example, removing "a" from [A,1,a,2,B,3] leaves [B,3].
     */
    public void removeIgnoreCase(final String anotherString) {
        final ArrayList list = (ArrayList) this.target;
        int i = 0;
        while (i < list.size()) {
            if (anotherString.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Wire type 3 opens a group and 4 closes it, both tagged with field n. The message body is
     * written between them to the same output.
     */
    public void writeGroup(final int n, final Object o, final unnamed.MessageSchema schema) throws IOException {
        // The target must be the writer that the OutputWriter constructor registered.
        final unnamed.OutputWriter output = (unnamed.OutputWriter) this.target;
        final unnamed.GeneratedMessageBase message = (unnamed.GeneratedMessageBase) o;

        output.writeTag(n, 3);
        schema.writeTo(message, output);
        output.writeTag(n, 4);
    }

    /**
     * Throws when any scope is still open; the message reports the stack size and the top scope.
     */
    public void verifyComplete() throws IOException {
        final ArrayDeque stack = (ArrayDeque) this.target;

        if (!stack.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + stack.size() + " scope: " + currentScope());
        }
    }

    public void checkScope(final long n) throws IOException {
        final long currentScope = currentScope();
        if (currentScope != n) {
            // Only the special scopes -1 and -2 are rejected; any other mismatch is tolerated.
            if (currentScope == -1L || currentScope == -2L) {
                throw new IOException("expected non-string scope or scope " + n + " but found " + currentScope);
            }
        }
    }

    /**
     * Reads the head of the stack without removing it; an empty stack reports scope 0.
     */
    public long currentScope() {
        final ArrayDeque stack = (ArrayDeque) this.target;

        if (stack.isEmpty()) {
            return 0L;
        }
        return (Long) stack.peek();
    }

    static {
        // DEFAULT_INSTANCE is set here before any constructor runs, so the int constructor's
        // fallback is always available.
        LOCK = new Object();
        DEFAULT_INSTANCE = new unnamed.IndexedInfoSource(1);
    }

    /**
     * The arguments are ignored, and each progress update runs the task again.
     */
    @Override
    public void onProgress(final int i, final String s, final int j) {
        ((unnamed.ActionTask) this.target).execute();
    }

    public static final Object LOCK;
    /**
     * Fallback info source used when the reflective factory lookup fails.
     */
    public static final unnamed.IndexedInfoSource DEFAULT_INSTANCE;
}
