/*
 * Supplies one shared encoder whose encode never writes output: it throws what
 * ViewUtils2.newClassCastException builds from the passed value.
 */
package unnamed;

/**
 * Encoder for client metrics; encoding always throws.
 */
public final class ClientMetricsEncoder implements Encoder {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldName.of("clientMetrics");
    }

    @Override
    public final void encode( final Object clientMetrics, final Object objectEncoderContext ) {

        throw ViewUtils2.newClassCastException(clientMetrics);
    }
}
