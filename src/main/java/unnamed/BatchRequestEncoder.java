/*
 * Writes a BatchRequest into a ValueWriter as two named fields, files and orgId, through the
 * shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class BatchRequestEncoder implements Encoder {
    public static final BatchRequestEncoder INSTANCE = new BatchRequestEncoder();
    public static final FieldName FILES_KEY = FieldName.of("files");
    public static final FieldName ORG_ID_KEY = FieldName.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts require the caller to pass a BatchRequestData and a ValueWriter; any other
        // type fails with ClassCastException.
        BatchRequest batchRequest = (BatchRequest) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        List files = ((BatchRequestData) batchRequest).files;
        valueWriter.add(FILES_KEY, files);
        valueWriter.add(ORG_ID_KEY, ((BatchRequestData) batchRequest).orgId);
    }
}
