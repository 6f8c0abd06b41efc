/*
 * Loads images for Glide from this app's resources, taking an Integer resource id as the model.
 * buildLoadData picks the Resources to read from, using the requested theme's when the load
 * options carry one. It pairs an ObjectKey of the id with a Fetcher. The Fetcher asks the
 * ResourceLoader to open the resource and reports it, and in cleanup gives it back to the same
 * loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;

/**
 * Loads a resource of this app by its id, through a ResourceLoader that opens it as a drawable or a stream. The
 * theme requested in the load's options, if any, styles the resource.
 */
public final class ResourceFetcher implements ModelLoader {
    public final Context context;
    public final ResourceLoader opener;

    public ResourceFetcher(Context context, ResourceLoader opener) {
        // Keeps the application context, so the loader holds no activity alive.
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    @Override
    public final boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // With a theme, its own Resources are used, so the resource resolves in that theme's
        // configuration; without one, the app context's Resources are used.
        Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
        Resources resources = theme != null ? theme.getResources() : context.getResources();
        // The cache key is built from the id alone.
        return new LoadData(new ObjectKey(model), new Fetcher(theme, resources, opener, (Integer) model));
    }

    static final class Fetcher implements DataFetcher {
        final Resources.Theme theme;
        final Resources resources;
        final ResourceLoader opener;
        final int resourceId;
        Object data;

        Fetcher(Resources.Theme theme, Resources resources, ResourceLoader opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            // Only a missing resource is reported as a load failure; other exceptions from the
            // loader are not caught here.
            try {
                data = opener.loadDrawable(theme, resources, resourceId);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Nothing was opened if loading failed, so there is nothing to release.
            if (data != null) {
                try {
                    opener.release(data);
                } catch (IOException e) {
                    // The resource was read already; a failed close loses nothing.
                }
            }
        }

        @Override
        public void cancel() {
            // Opening a resource is quick and cannot be interrupted.
        }

        @Override
        public Class getDataClass() {
            return opener.getResourceClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
