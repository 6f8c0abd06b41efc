package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldName storageMetricsDescriptor;

    static {
        // The field is tagged 1 under the ProtoField key; the map is copied and made
        // unmodifiable.
        ProtobufTagAnnotation intEncoder = new ProtobufTagAnnotation(1);
        HashMap storageMetricsDescriptorBuilder = new HashMap<>();
        storageMetricsDescriptorBuilder.put(ProtoField.class, intEncoder);
        storageMetricsDescriptor = new FieldName("storageMetrics", Collections.unmodifiableMap(new HashMap<>(storageMetricsDescriptorBuilder)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Throws ClassCastException unless obj is a ProviderHolder2 and writer is an ValueWriter.
        ProviderHolder2 holder = (ProviderHolder2) obj;
        ((ValueWriter)writer).add(storageMetricsDescriptor, holder.provider);
    }
}
