package unnamed;

public final class VersionedParams extends a41 {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile i82 PARSER;
    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    private up1 params_;
    private int version_;

    static {
        a41.u(VersionedParams.class, DEFAULT_INSTANCE);
    }


    public static VersionedParams parseFrom(at input, qq0 extensionRegistry) throws tf1 {
        return (VersionedParams) a41.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static sp1 newBuilder() {
        return (sp1) DEFAULT_INSTANCE.i();
    }

    public final void setParams(up1 params) {
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override // unnamed.a41
    public final Object j(int method) {
        switch (k40.u(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"version_", "params_"};
                return new dh2(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new VersionedParams();
            case 4:
                return new sp1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                i82 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new x31();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                lh1.u();
                return null;
        }
    }

    public final up1 getParams() {
        up1 params = this.params_;
        return params == null ? up1.x() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
