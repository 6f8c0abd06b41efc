/*
 * Loads a media-store URI for Glide by picking one of two model loaders at load time and passing
 * the request to the fetcher that loader builds. loadData stores that fetcher in delegate and then
 * either starts it or cancels it; cancel and cleanup forward to whatever delegate holds, so a
 * cancel that arrives before the delegate exists is only recorded in cancelled. A missing media
 * entry or a loader that yields no fetcher is reported through onLoadFailed and is never thrown.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetcher of UriModelLoader: a media-store URI is read through its file when the app may read
 * external storage, and through the content resolver's stream otherwise.
 */
public final class UriFetcher implements DataFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;
    /**
     * Both fields are volatile because cancel may run on a different thread from loadData.
     */
    public volatile boolean cancelled;
    public volatile DataFetcher delegate;

    public UriFetcher(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            DataFetcher fetcher = buildDelegate();
            if (fetcher == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // The delegate is published before cancelled is read, so a racing cancel either finds
            // the delegate itself or has already set the flag this check sees.
            delegate = fetcher;
            if (cancelled) {
                cancel();
            } else {
                fetcher.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegate() throws FileNotFoundException {
        ModelLoader.LoadData loadData;
        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // queryFile runs first, and its FileNotFoundException reaches the catch in loadData.
            loadData = fileLoader.buildLoadData(queryFile(uri), width, height, options);
        } else {
            loadData = streamLoader.buildLoadData(uri, width, height, options);
        }
        // Null load data means the loader cannot handle this model; loadData reports that as a
        // failed load.
        return loadData == null ? null : loadData.fetcher;
    }

    private File queryFile(Uri uri) throws FileNotFoundException {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, including the throws below.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            // An empty path is treated the same as a missing one.
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        }
    }

    @Override
    public void cleanup() {
        // Before loadData has set a delegate there is nothing to release.
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        // LOCAL is reported for both the file path and the stream path.
        return DataSource.LOCAL;
    }
}
