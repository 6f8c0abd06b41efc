/*
 * Stateless, shared encoder that writes the base address, size, name and uuid of a memory region
 * to a ValueWriter under fixed field names.
 */
package unnamed;

import java.io.IOException;
import kotlin.text.Charsets;

public final class MemoryRegionEncoder implements Encoder {
    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();

    public static final FieldName BASE_ADDRESS_KEY = FieldName.of("baseAddress");
    public static final FieldName SIZE_KEY = FieldName.of("size");
    public static final FieldName NAME_KEY = FieldName.of("name");
    public static final FieldName UUID_KEY = FieldName.of("uuid");

    @Override
    public final void encode(Object model, Object dataEncoder) throws IOException {
        MemoryRegion memoryRegion = (MemoryRegion)model;
        ValueWriter objectEncoderContext = (ValueWriter)dataEncoder;
        MemoryRegionValue region = (MemoryRegionValue) memoryRegion;
        objectEncoderContext.add(BASE_ADDRESS_KEY, region.baseAddress);
        objectEncoderContext.add(SIZE_KEY, region.size);
        objectEncoderContext.add(NAME_KEY, region.name);
        String uuid = region.uuid;
        // The uuid string is sent as UTF-8 bytes. A null uuid is passed on as null rather than
        // skipped.
        objectEncoderContext.add(UUID_KEY, uuid != null ? uuid.getBytes(Charsets.UTF_8) : null);
    }
}
