/*
 * A Glide ModelLoader whose behaviour is picked by the variant given at construction. Variant 0
 * handles any model, variant 1 handles File models, and any other variant handles nothing. Each
 * accepted model is wrapped in a LoadData keyed by an ObjectKey of the model, with a ModelFetcher
 * built from a variant-specific code and the model.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class DataLoaderFactory implements ModelLoader {
    public static final DataLoaderFactory DEFAULT = new DataLoaderFactory(0);
    public final int variant;

    public DataLoaderFactory(int i) {
        this.variant = i;
    }

    @Override
    public final boolean handles(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                // Only File models are accepted by this variant
                File file = (File) obj;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        int i3 = this.variant;
        if (i3 != 0) {
            if (i3 == 1) {
                File file = (File) obj;
                ObjectKey uriKey = new ObjectKey(file);
                return new LoadData(uriKey, new ModelFetcher(0, file));
            }
            // Variants other than 0 and 1 produce no load data, which matches handles returning
            // false for them.
            return null;
        }
        // Variant 0 pairs ModelFetcher code 1 with the raw model, while variant 1 uses code 0 with
        // the File.
        return new LoadData(new ObjectKey(obj), new ModelFetcher(1, obj));
    }
}
