/*
 * Sends session data as JSON through a transport taken from the injected provider.
 */
package unnamed;

public final class SessionReporter {
    public final Provider transportFactory;

    public SessionReporter(Provider provider) {
        // getClass() makes a null provider fail here with NullPointerException.
        provider.getClass();
        this.transportFactory = provider;
    }

    public final void reportSession(SessionData sessionData) {
        // The provider is queried on every call, not at construction.
        final EncoderProvider create = ((EncoderProvider) this.transportFactory.get());
        Encoding encoding = new Encoding("json");
        final PayloadTransformer log2 = new TextPayloadTransformer();
        EncoderFactory encoderFactory = (EncoderFactory) create;
        // Builds an encoder under a fixed transport name with JSON encoding and a text payload
        // transformer.
        TransportImpl encoder = encoderFactory.createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, log2);
        EncodedPayload encodedPayload = new EncodedPayload(sessionData, Priority.DEFAULT);
        CrashReportTransformer crashReportTransformer = new CrashReportTransformer(29);
        // Wraps the data at default priority and passes a CrashReportTransformer to encode.
        encoder.encode(encodedPayload, crashReportTransformer);
    }
}
