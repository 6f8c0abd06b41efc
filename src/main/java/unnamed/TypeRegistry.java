package unnamed;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds shared Glide loading state: a fixed load path, a pool map and an atomic reference.
 */
public final class TypeRegistry {
   /**
    * Every type is Object, with one decode path that has no decoders and uses the unit transcoder.
    */
   public static final LoadPath DEFAULT_DESCRIPTOR = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), UnitTranscoder.get(), null)), null);
   /**
    * Created with an initial capacity of 0.
    */
   public final AppArrayMap pool = new AppArrayMap(0);
   /**
    * Starts out holding null.
    */
   public final AtomicReference reference = new AtomicReference();
}
