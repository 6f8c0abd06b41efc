/*
 * A multipurpose helper whose int kind selects behaviour in methods shared by several interfaces.
 * Kind 9 makes KeyFactory instances and other kinds make MessageDigest instances. Kind 11 supplies
 * a single-thread executor wrapper and other kinds supply the Firebase Performance SessionManager.
 * Static helpers bind a hint layout, open an instrumented GET connection, map credential error
 * tags to result objects and report failures through a ResultReceiver. Several interface methods
 * do nothing, and getFile yields null. transform copies a GIF's bytes into a BytesResource.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.SessionManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.Executors;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.util.function.Supplier;

import kotlin.coroutines.CoroutineContext;

public class Dispatcher implements FileStore, CodeResultListener, SecurityEngineFactory, DigestWriter, Supplier, ItemResetter, Transformer, SuccessConverter, KeyValidator, CoroutineContext.Key {

    public final int kind;

    public Dispatcher(int i) {
        this.kind = i;
    }

    /**
     * The binding is not stored; only kind 14 is recorded.
     */
    public Dispatcher(InformationPageBinding informationPageBinding) {
        this.kind = 14;
    }

    /**
     * Checks the arrow, arrowWriting and hint_holder children in that order and returns a kind-19
     * instance when all are found.
     */
    public static Dispatcher bind(View view) {
        int i;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.arrow);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.arrowWriting);
            if (imageView2 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.hint_holder);
                if (appCompatTextView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new Dispatcher(19);
                }
                i = R.id.hint_holder;
            } else {
                i = R.id.arrowWriting;
            }
        } else {
            i = R.id.arrow;
        }
        // i holds the first missing child, e.g. a missing arrowWriting reports R.id.arrowWriting
        // even if hint_holder is also absent.
        CrashReportTransformer.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static HttpConnection openConnection(String urlString) throws IOException {
        // The connection is wrapped for Firebase Performance tracing and connected before it is
        // returned. An IOException from building the URL or from connecting propagates to the
        // caller.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpConnection(connection);
    }

    public static LifecycleOwner2 errorFor(String requestTagOrType, String reason) {
        // Each tag is matched by its hash first and then confirmed with equals. GET_NO_CREDENTIALS
        // gives NoCredentialsResult, GET_INTERRUPTED gives FailureResult(1) and GET_CANCELED_TAG
        // gives CanceledResult. A null tag or any other tag falls through to FailureResult(2).
        if (requestTagOrType != null) {
            int hashCode = requestTagOrType.hashCode();
            if (hashCode != -1567968963) {
                if (hashCode != -154594663) {
                    if (hashCode == 1996705159 && requestTagOrType.equals("GET_NO_CREDENTIALS")) {
                        return new NoCredentialsResult(reason);
                    }
                } else if (requestTagOrType.equals("GET_INTERRUPTED")) {
                    return new FailureResult(1, reason);
                }
            } else if (requestTagOrType.equals("GET_CANCELED_TAG")) {
                return new CanceledResult(reason);
            }
        }
        return new FailureResult(2, reason);
    }

    public static void sendFailure(ResultReceiver resultReceiver, String exceptionType, String exceptionMessage) {
        // Throws NullPointerException on a null receiver before any bundle is built.
        resultReceiver.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", exceptionType);
        bundle.putString("EXCEPTION_MESSAGE", exceptionMessage);
        // Sent with result code Integer.MAX_VALUE; the exception type and message travel as
        // strings.
        resultReceiver.send(Integer.MAX_VALUE, bundle);
    }

    @Override
    public File getFile(Key key2) {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public void clearItems(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object createInstance(String str, Provider provider) {
        try {
            switch (this.kind) {
                case 9:
                    // A null provider uses the default provider search; otherwise the given
                    // provider is used.
                    return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
                default:
                    return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onValidation(Key key2, DatabaseSource databaseSource) {
    }

    @Override
    public void onDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 11:
                // A new single-thread executor is created on every call, not shared between calls.
                return new ExecutorWrapper(1, Executors.newSingleThreadExecutor());
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                AppHelpers.checkNonNullProvides(sessionManager);
                return sessionManager;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Resource transform(Resource resourceHolder, Options options) {
        // A read-only view has its own position, so copying it does not move the drawable's
        // buffer.
        ByteBuffer byteBuffer = ((GifDrawable) resourceHolder.get()).getBuffer().asReadOnlyBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

    @Override
    public void onCompleted(int i, Object obj) {
    }

    @Override
    public Flow convertResult(Object obj) {
        Void voidR = (Void) obj;
        // Apart from the cast, the input is ignored; the result always carries Boolean.TRUE.
        return TtsHolder.forResult(Boolean.TRUE);
    }

    // Rethrows checked exceptions that the implemented interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
