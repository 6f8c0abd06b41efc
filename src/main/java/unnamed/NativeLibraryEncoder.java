/*
 * Writes a BuildIdMapping into a ValueWriter as three named fields: arch, libraryName and buildId,
 * in that order. The single shared instance and its field names are built once at class load and
 * reused for every call.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements Encoder {
    public static final NativeLibraryEncoder instance = new NativeLibraryEncoder();
    public static final FieldName archDescriptor = FieldName.of("arch");
    public static final FieldName libraryNameDescriptor = FieldName.of("libraryName");
    public static final FieldName buildIdDescriptor = FieldName.of("buildId");

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // value must be a BuildIdMapping and context a ValueWriter. Any other type throws
        // ClassCastException.
        BuildIdMapping buildIdMapping = (BuildIdMapping) ((MappingBase) value);
        ValueWriter valueWriter = (ValueWriter) context;
        // Each value is written under its own FieldName constant, so the output keys do not depend
        // on the mapping's field names.
        valueWriter.add(archDescriptor, buildIdMapping.arch);
        valueWriter.add(libraryNameDescriptor, buildIdMapping.libraryName);
        valueWriter.add(buildIdDescriptor, buildIdMapping.buildId);
    }
}
