package unnamed;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds the object a role works on; kind says which. As the animation network cache, target
 * gives the cache folder (a File, or a Context or View whose cache folder is used) and downloads
 * are written there under a name made from their URL.
 */
public final class CacheDelegate {
    public final int kind;
    public final Object target;

    public CacheDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** "lottie_cache_" and the URL with every non-word character dropped, then the extension. */
    public static String fileNameFor(String url, FileExtension extension, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? extension.tempExtension() : extension.extension);
    }

    public File cacheDir() {
        File dir;
        if (target instanceof File) {
            dir = (File) target;
        } else {
            Context context = target instanceof View ? ((View) target).getContext() : (Context) target;
            dir = new File(context.getCacheDir(), "lottie_network_cache");
        }
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies the download into a ".temp" file; it is renamed only once it has parsed. */
    public File writeTempFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(cacheDir(), fileNameFor(url, extension, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            stream.close();
        }
        return file;
    }
}
