/*
 * Loads drawable resources into ImageViews with Glide and reads image data back.
 * loadImageWithOptions builds fit-center, RGB_565, high-priority, data-cached, non-animated
 * request options and signs them with a key tied to the app's last update time, then attaches a
 * listener. getRequestSignature computes that key once per package name and keeps it in
 * VERSION_CACHE, falling back to a random key when the package info can't be read. clearView
 * cancels what Glide holds for a view, and getBitmapPixel samples a bitmap drawable's top-left
 * pixel.
 */
package unnamed;

import android.content.pm.PackageManager;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import com.bumptech.glide.load.Key;

public abstract class GlideUtils {
    /**
     * Maps a package name to its update-time key; shared across threads and filled at most once
     * per package through putIfAbsent, so an entry lasts for the life of the process.
     */
    public static final ConcurrentHashMap VERSION_CACHE = new ConcurrentHashMap();

    public static void clearView(ImageView imageView) {
        imageView.getClass();
        // The application-scoped request manager is used; clearing the view's target cancels its
        // pending load and frees its resource.
        Context applicationContext = imageView.getContext().getApplicationContext();
        RequestManager requestManager = com.bumptech.glide.Glide.with(applicationContext);
        requestManager.getClass();
        requestManager.clear(new DrawableImageViewTarget(imageView));
    }

    public static Integer getBitmapPixel(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        try {
            BitmapDrawable bitmapDrawable2 = null;
            if (drawable instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) drawable;
            } else {
                bitmapDrawable = null;
            }
            if (bitmapDrawable != null) {
                bitmapDrawable2 = bitmapDrawable;
            }
            if (bitmapDrawable2 != null) {
                Bitmap bitmap = bitmapDrawable2.getBitmap();
                if (bitmap != null) {
                    // Only pixel (0, 0) is read, as a packed color int; a drawable that isn't a
                    // BitmapDrawable or has no bitmap yields null.
                    return Integer.valueOf(bitmap.getPixel(0, 0));
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void loadImageWithOptions(ImageView imageView, int resourceId, TaskDispatcher2 listener, MultiTask transform) {
        imageView.getClass();
        BaseRequestOptions signedOptions = (RequestOptions) new RequestOptions().signature(getRequestSignature(imageView));
        signedOptions.getClass();
        // Scale-only fit: the whole picture shows inside the view.
        BaseRequestOptions scaledOptions = (RequestOptions) signedOptions.fitCenter();
        uc0Format:
        {
        }
        // RGB_565 uses half the memory of ARGB_8888; the same format is set for both bitmap and
        // GIF decoding.
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        // The DATA strategy caches the source data on disk rather than transformed results.
        BaseRequestOptions cachedOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) scaledOptions.set(Downsampler.DECODE_FORMAT, format).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format)).priority(Priority.HIGH)).diskCacheStrategy(DiskCacheStrategy.DATA);
        cachedOptions.getClass();
        // GIF animation is turned off, so animated resources show as a still frame.
        BaseRequestOptions staticOptions = cachedOptions.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        staticOptions.getClass();
        RequestOptions imageOptions = (RequestOptions) staticOptions;
        RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
        Integer resource = resourceId;
        requestManager.getClass();
        RequestBuilder builder = requestManager.as(Drawable.class);
        BaseRequestOptions loadOptions = builder.load(resource);
        // The resource load is themed with the view's theme, signed with the resource signature,
        // merged with the options built above, and reported to a LoadListener that wraps the
        // transform and the listener before it goes into the view.
        Context context = imageView.getContext();
        ((RequestBuilder) ((RequestBuilder) loadOptions.theme(context.getTheme())).signature(AndroidResourceSignature.obtain(context))).apply(imageOptions).listener(new LoadListener(transform, listener, 0)).into(imageView);
    }

    public static InstalledResourceSignature getRequestSignature(ImageView imageView) {
        String str;
        Object result;
        Context applicationContext = imageView.getContext().getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ConcurrentHashMap concurrentHashMap = VERSION_CACHE;
        Object obj = concurrentHashMap.get(packageName);
        if (obj == null) {
            try {
                // From API 33 the PackageInfoFlags overload is used, and older versions use the
                // int-flag form; both read lastUpdateTime.
                if (Build.VERSION.SDK_INT >= 33) {
                    str = String.valueOf(applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.PackageInfoFlags.of(0)).lastUpdateTime);
                } else {
                    str = String.valueOf(applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).lastUpdateTime);
                }
                result = str;
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            // If the lookup threw, a random UUID becomes the key, so this process gets its own key
            // rather than one that could match older cached entries.
            if (ResultChecks.exceptionOrNull(result) != null) {
                result = UUID.randomUUID().toString();
                result.getClass();
            }
            String str2 = (String) result;
            ObjectKey key = new ObjectKey(str2);
            // When two threads compute a key at once, putIfAbsent keeps the first one stored and
            // both callers return it, so a package never has two keys.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(packageName, key);
            if (putIfAbsent == null) {
                obj = key;
            } else {
                obj = putIfAbsent;
            }
        }
        // The signature combines the application context's resource signature with the per-package
        // update key.
        return new InstalledResourceSignature(AndroidResourceSignature.obtain(applicationContext), (Key) obj);
    }
}
