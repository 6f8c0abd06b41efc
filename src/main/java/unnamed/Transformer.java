/*
 * Turns a Glide Resource into a transformed Resource using the given Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
