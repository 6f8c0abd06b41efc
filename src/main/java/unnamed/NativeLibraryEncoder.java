package unnamed;

import java.io.IOException;

/**
 * Writes a build id mapping as three named fields: arch, libraryName and buildId.
 */
public final class NativeLibraryEncoder implements ReportEncoder {
    public static final NativeLibraryEncoder instance = new NativeLibraryEncoder();
    public static final ReportField archDescriptor = ReportField.of("arch");
    public static final ReportField libraryNameDescriptor = ReportField.of("libraryName");
    public static final ReportField buildIdDescriptor = ReportField.of("buildId");

    @Override // unnamed.ReportEncoder
    public final void encode(Object value, Object context) throws IOException {
        // value must be a BuildIdMapping and context a ReportWriter. Any other type throws
        // ClassCastException.
        BuildIdMapping buildIdMapping = (BuildIdMapping) ((BuildIdRecord) value);
        ReportWriter valueWriter = (ReportWriter) context;
        valueWriter.add(archDescriptor, buildIdMapping.arch);
        valueWriter.add(libraryNameDescriptor, buildIdMapping.libraryName);
        valueWriter.add(buildIdDescriptor, buildIdMapping.buildId);
    }
}
