/*
 * Glide helper that opens raw resources as input streams and closes them on release. It also acts
 * as a model loader factory, where kind picks which fetcher is built.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;

public final class StreamResourceLoader implements SessionFactory2, ResourceLoader {
   public final int kind;
   public final Context context;

   @Override
   public Class getResourceClass() {
      return InputStream.class;
   }

   /**
    * Receives the stream that loadDrawable opened, and closing it frees the underlying resource.
    */
   @Override
   public void release(Object data) throws IOException {
      ((InputStream)data).close();
   }

   /**
    * Opens the raw resource for id as a stream and ignores theme. An unknown id makes Resources
    * throw NotFoundException.
    */
   @Override
   public Object loadDrawable(Resources.Theme theme, Resources res, int id) {
      return res.openRawResource(id);
   }

   /**
    * Kind 0 gives a ResourceFetcher that uses this loader. Any other kind gives a DefaultResourceFetcher for streams.
    * multiFactory is ignored in both cases.
    */
   @Override
   public final ModelLoader create(MultiModelLoaderFactory multiFactory) {
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 0:
            return new ResourceFetcher(context, this);
         default:
            return new DefaultResourceFetcher(context, 2);
      }
   }

   public StreamResourceLoader(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }
}
