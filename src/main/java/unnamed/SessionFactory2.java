package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface SessionFactory2 {

	/**
	 * Single-method factory that produces a Glide ModelLoader from the registry of loader factories.
	 */
	ModelLoader create(MultiModelLoaderFactory input);
}
