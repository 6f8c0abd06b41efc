package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements Encoder {
    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();

    public static final FieldDescriptor BASE_ADDRESS_KEY = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor SIZE_KEY = FieldDescriptor.of("size");
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor UUID_KEY = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object model, Object dataEncoder) throws IOException {
        // The model must be a MemoryRegionValue, or the cast throws ClassCastException.
        MemoryRegion memoryRegion = (MemoryRegion)model;
        ValueWriter objectEncoderContext = (ValueWriter)dataEncoder;
        MemoryRegionValue region = (MemoryRegionValue) memoryRegion;
        objectEncoderContext.writeLong(BASE_ADDRESS_KEY, region.baseAddress);
        objectEncoderContext.writeLong(SIZE_KEY, region.size);
        objectEncoderContext.write(NAME_KEY, region.name);
        String uuid = region.uuid;
        // The uuid is sent as UTF-8 bytes, or as null when it is absent.
        objectEncoderContext.write(UUID_KEY, uuid != null ? uuid.getBytes(Charsets.UTF_8) : null);
    }
}
