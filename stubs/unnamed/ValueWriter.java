package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoderContext: an object encoder adds its named fields here. */
public interface ValueWriter {
    ValueWriter add(FieldName field, Object value) throws IOException;

    ValueWriter add(FieldName field, int value) throws IOException;

    ValueWriter add(FieldName field, long value) throws IOException;

    ValueWriter add(FieldName field, double value) throws IOException;

    ValueWriter add(FieldName field, boolean value) throws IOException;
}
