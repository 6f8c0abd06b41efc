/*
 * Bundles several factory roles around one Context and a type code. As a resource loader it
 * reports Drawable as its class, releases nothing, and loads drawables by id through the stored
 * context's resources. As a model loader factory it returns a ResourceFetcher bound to itself for
 * type 0, and a DefaultResourceFetcher with code 1 for every other type. As a Supplier it fills
 * each empty slot of a fresh ExamFinishBinding with default providers, a receiver and a scheduler,
 * then builds a DictionaryRepositoryHolder from those slots.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.function.Supplier;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.load.model.ModelLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class DrawableProvider implements SessionFactory2, ResourceLoader, Supplier {
    public final int type;
    public final Context context;

    public DrawableProvider(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public void release(Object resource) {
        // The cast throws ClassCastException when resource is not a Drawable. Nothing else happens
        // on release.
        Drawable drawable = (Drawable) resource;
    }

    /**
     * Loads through the stored context's resources, applying the given
     * theme. resources is not used.
     */
    @Override
    public Object loadDrawable(Resources.Theme theme, Resources resources, int id) {
        Context context = this.context;
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    @Override
    public ModelLoader create(MultiModelLoaderFactory source) {
        int type = this.type;
        Context context = this.context;

        switch (type) {
            case 0:
                return new ResourceFetcher(context, this);
            default:
                // Any type other than 0 lands here, so the stored type is only ever compared with
                // 0.
                return new DefaultResourceFetcher(context, 1);
        }
    }

    @Override
    public Object get() {
        // Reading this static field makes sure DictionaryRepositoryHolder is initialised before
        // its defaultProvider is read below.
        Object lock = DictionaryRepositoryHolder.lock;
        ExamFinishBinding binding = new ExamFinishBinding(10);
        (binding.context = this.context).getClass();
        // Each slot is set only when it is still null after the binding is constructed.
        if ((Supplier) binding.firstProvider == null) {
            binding.firstProvider = DictionaryRepositoryHolder.defaultProvider;
        }

        if ((Supplier) binding.secondProvider == null) {
            Context bindingContext = (Context) binding.context;
            // The second provider reads through a ProviderImpl built with false, wrapped by
            // wrapForSerialization.
            binding.secondProvider = AppUtils6.wrapForSerialization(new ProviderImpl(bindingContext, false));
        }

        if ((Receiver) binding.receiver == null) {
            binding.receiver = new Receiver(27, binding);
        }

        if ((Supplier) binding.thirdProvider == null) {
            Context bindingContext = (Context) binding.context;
            ArrayList list = new ArrayList<>();
            ProviderImpl providerImpl = new ProviderImpl(bindingContext);
            AssetFileAccessor assetAccessor = new AssetFileAccessor(providerImpl);
            new ConcurrentHashMap<>();
            // The chain's list holds the asset accessor first and the content accessor second.
            Collections.addAll(list, new FileAccessor[]{assetAccessor, new ContentFileAccessor()});
            binding.thirdProvider = AppUtils6.wrapForSerialization(new FileAccessorChain(list));
        }

        if ((DecorViewWrapper) binding.scheduler == null) {
            binding.scheduler = new DecorViewWrapper(29, binding);
        }

        // The holder takes the binding's six slots in this order: context, first provider, second
        // provider, receiver, third provider, scheduler.
        return new DictionaryRepositoryHolder((Context) binding.context, (Supplier) binding.firstProvider, (Supplier) binding.secondProvider, (Receiver) binding.receiver, (Supplier) binding.thirdProvider, (DecorViewWrapper) binding.scheduler);
    }
}
