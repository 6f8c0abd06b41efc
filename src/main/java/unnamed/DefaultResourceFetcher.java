/*
 * Glide asks handles first and, for an accepted Uri, buildLoadData, which turns the Uri into a
 * resource id and wraps it in a Fetcher keyed by the Uri itself. The Fetcher then delivers the
 * resource through the callback, using the theme taken from the load options. Its cleanup closes
 * the stream the fetch opened.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loads a resource of this app named by an android.resource Uri (…/type/name or …/id): kind 1 as a Drawable, kind 2
 * as an InputStream of its raw bytes.
 */
public final class DefaultResourceFetcher implements ModelLoader {
    public final Context context;
    public final int kind;

    public DefaultResourceFetcher(Context context, int kind) {
        // Only the application context is held, and it lives as long as the process.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        // The scheme must be android.resource and the authority must be this app's package, so
        // resources of other packages are refused.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme()) && context.getPackageName().equals(uri.getAuthority());
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast relies on handles having accepted this model first.
        int id = resourceId((Uri) model);
        if (id == 0) {
            return null;
        }
        return new LoadData(new ObjectKey(model), new Fetcher(this, options.get(ResourceDrawableDecoder.THEME), id));
    }

    // The id from …/id, or looked up from …/type/name; 0 when the Uri names no resource.
    private int resourceId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                // A single segment must be the numeric id itself: …/42 gives 42, while …/abc gives
                // 0.
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        if (segments.size() == 2) {
            // The first segment is the type and the second is the name, so …/drawable/icon looks
            // up "icon" of type "drawable". getIdentifier returns 0 when no such resource exists.
            return context.getResources().getIdentifier(segments.get(1), segments.get(0), context.getPackageName());
        }
        return 0;
    }

    static final class Fetcher implements DataFetcher {
        final DefaultResourceFetcher loader;
        final Resources.Theme theme;
        final int resourceId;
        /**
         * Set only on the raw-bytes path; cleanup closes it there and finds it null after a
         * Drawable load.
         */
        InputStream stream;

        Fetcher(DefaultResourceFetcher loader, Resources.Theme theme, int resourceId) {
            this.loader = loader;
            this.theme = theme;
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            Resources resources = loader.context.getResources();
            try {
                // Any kind other than 1 takes the raw-bytes path.
                if (loader.kind == 1) {
                    Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, theme);
                    if (drawable == null) {
                        callback.onLoadFailed(new Resources.NotFoundException("No drawable " + resourceId));
                        return;
                    }
                    callback.onDataReady(drawable);
                } else {
                    // An unknown id throws Resources.NotFoundException, which the catch below
                    // reports as a failed load.
                    stream = resources.openRawResource(resourceId);
                    callback.onDataReady(stream);
                }
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // The stream was read already; a failed close loses nothing.
                }
            }
        }

        @Override
        public void cancel() {
            // Opening a resource is quick and cannot be interrupted.
        }

        @Override
        public Class getDataClass() {
            // This must match the type that loadData hands to onDataReady for the same kind.
            return loader.kind == 1 ? Drawable.class : InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // The bytes come from the app's own package, not the network.
            return DataSource.LOCAL;
        }
    }
}
