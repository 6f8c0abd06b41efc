package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Fetcher of DataLoaderFactory's load data. Kind 0 reads a File into a ByteBuffer; kind 1 hands
 * the model itself on as the data.
 */
public final class ModelFetcher implements DataFetcher {
    public final int kind;
    public final Object model;

    public ModelFetcher(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        if (kind != 0) {
            callback.onDataReady(model);
            return;
        }
        ByteBuffer buffer;
        try {
            buffer = ByteBufferUtil.fromFile((File) model);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(buffer);
    }

    // Nothing is held open between loads: the file is read at once and the model is not owned.
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? ByteBuffer.class : model.getClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
