package unnamed;

/** Asks each lookup in turn; the first one that knows the class answers for it. */
public final class CompositeInfoSource implements ClassLookup {
    public ClassLookup[] sources;

    @Override
    public boolean isRegistered(Class type) {
        for (ClassLookup source : sources) {
            if (source.isRegistered(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ProtoMessageInfo lookup(Class type) {
        for (ClassLookup source : sources) {
            if (source.isRegistered(type)) {
                return source.lookup(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }
}
