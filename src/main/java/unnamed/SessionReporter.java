package unnamed;

public final class SessionReporter {
    public final Provider transportFactory;

    public SessionReporter(Provider provider) {
        provider.getClass();
        this.transportFactory = provider;
    }

    public final void reportSession(SessionData sessionData) {
        final TransportFactory create = ((TransportFactory) this.transportFactory.get());
        Encoding encoding = new Encoding("json");
        final Log2 log2 = new Log2(this);
        EncoderFactory encoderFactory = (EncoderFactory) create;
        TransportImpl encoder = encoderFactory.createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, log2);
        EncodedPayload encodedPayload = new EncodedPayload(sessionData, Priority.DEFAULT);
        CrashReportTransformer crashReportTransformer = new CrashReportTransformer(29);
        encoder.encode(encodedPayload, crashReportTransformer);
    }
}
