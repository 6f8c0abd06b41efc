package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldName storageMetricsDescriptor;

    static {
        // The field is tagged 1 under the DurationEvent key; the map is copied and made
        // unmodifiable.
        IntEncoder intEncoder = new IntEncoder(1);
        HashMap storageMetricsDescriptorBuilder = new HashMap<>();
        storageMetricsDescriptorBuilder.put(DurationEvent.class, intEncoder);
        storageMetricsDescriptor = new FieldName("storageMetrics", Collections.unmodifiableMap(new HashMap<>(storageMetricsDescriptorBuilder)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Throws ClassCastException unless obj is a ProviderHolder2 and writer is an ObjectWriter.
        ProviderHolder2 holder = (ProviderHolder2) obj;
        ((ObjectWriter)writer).write(storageMetricsDescriptor, holder.provider);
    }
}
