/*
 * A shared Encoder singleton whose encode throws whatever ViewUtils2.newClassCastException builds
 * from the value and never writes to the target.
 */
package unnamed;

// Rejects every value handed to it.
public final class UnsupportedHandler implements Encoder {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    static {
        FieldName.of("clsId");
    }

    @Override
    public final void encode(Object value, Object target) {
        throw ViewUtils2.newClassCastException(value);
    }
}
