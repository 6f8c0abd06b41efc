package unnamed;

/** Stand-in for a Play services API definition: its name, how its client is built and the key it is found by. */
public final class GmsApi {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public GmsApi(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
