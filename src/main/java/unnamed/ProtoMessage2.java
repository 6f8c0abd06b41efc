package unnamed;

// Protobuf-lite message with two int fields.
public final class ProtoMessage2 extends b54
{
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int versionMajor_;
    private int versionMinor_;
    
    static {
        b54.f(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
    
    public static ProtoMessage2 getDefaultInstance() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object j(final int n) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new d24(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                return new d84(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", m24.j });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
