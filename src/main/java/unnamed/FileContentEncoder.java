/*
 * Stateless encoder that writes a file model as two named fields, filename first and then
 * contents, into a value writer. encode casts its untyped arguments, so anything other than a
 * FileData model and a ValueWriter fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class FileContentEncoder implements Encoder {

    public static final FileContentEncoder INSTANCE;
    public static final FieldName FILENAME_KEY;
    public static final FieldName CONTENTS_KEY;

    static {
        INSTANCE = new FileContentEncoder();
        FILENAME_KEY = FieldName.of("filename");
        CONTENTS_KEY = FieldName.of("contents");
    }

    @Override
    public final void encode(final Object model, final Object writer) throws IOException {
        final FileModel fileModel = (FileModel) model;
        final ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.add(FileContentEncoder.FILENAME_KEY, ((FileData) fileModel).filename);
        valueWriter.add(FileContentEncoder.CONTENTS_KEY, ((FileData) fileModel).contents);
    }
}
