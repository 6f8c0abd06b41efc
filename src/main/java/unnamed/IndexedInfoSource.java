package unnamed;

/**
 * Message-info lookup picked by kind. Kind 0 reads the info that generated lite messages build for
 * themselves; kind 1 supports no class at all and stands last in a chain of lookups.
 */
public final class IndexedInfoSource implements ClassLookup {
    public static final IndexedInfoSource GENERATED = new IndexedInfoSource(0);

    public final int kind;

    public IndexedInfoSource(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isRegistered(Class type) {
        return kind == 0 && GeneratedMessageBase.class.isAssignableFrom(type);
    }

    @Override
    public ProtoMessageInfo lookup(Class type) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessageBase.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        }
        try {
            // dynamicMethod 3 asks the message for its info.
            return (ProtoMessageInfo) GeneratedMessageBase.getDefaultInstance(type).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + type.getName(), e);
        }
    }
}
