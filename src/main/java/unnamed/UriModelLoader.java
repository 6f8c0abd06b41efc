/*
 * Glide ModelLoader for media-store Uris on API 29 and above. It hands each load to a UriFetcher
 * together with the file and stream loaders it wraps, and uses the Uri itself as the cache key.
 */
package unnamed;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public UriModelLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Only the application context is kept, so the loader holds no reference to an activity
        // passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri)model;
        // Uris that are not media-store Uris, or any Uri below API 29, are rejected, which leaves
        // them to other registered loaders.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri)model;
        // The ObjectKey is built from the Uri alone, so different width, height or options values
        // share one cache key.
        return new LoadData(new ObjectKey(uri), new UriFetcher(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }
}
