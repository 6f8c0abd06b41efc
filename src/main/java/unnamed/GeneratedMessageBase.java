/*
 * Ties each generated lite message to the runtime. It keeps a registry of default instances, and
 * every class is asked to register its own when its static initializer runs. Parsing creates a
 * mutable instance through the default instance, lets the class's schema fill it in, then freezes
 * it. The serialized size is cached only after the message becomes immutable, because until then
 * its fields can still change.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. A message answers the runtime through dynamicMethod(int):
 * 1 whether it is initialized, 3 its message info, 4 a new mutable instance, 5 a new builder,
 * 6 its default instance, 7 its parser. Fields the runtime has no info for are kept as unknown
 * fields, so a parsed message is written back unchanged.
 */
public abstract class GeneratedMessageBase extends WireMessage {
    /**
     * One default instance per message class. The map is concurrent so that classes initializing
     * on different threads can register and be looked up safely.
     */
    private static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();
    public UnknownFields unknownFields = UnknownFields.EMPTY;
    /**
     * Starts as true. It becomes false in registerDefaultInstance, makeImmutable or
     * parsePartialFrom, and nothing sets it back to true.
     */
    private boolean mutable = true;
    /**
     * A value of -1 means no size has been cached yet.
     */
    private int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase defaultInstance) {
        // Default instances are frozen, so their size can be cached and callers cannot change
        // them.
        defaultInstance.mutable = false;
        defaultInstances.put(type, defaultInstance);
    }

    public static GeneratedMessageBase getDefaultInstance(Class<?> type) {
        GeneratedMessageBase instance = defaultInstances.get(type);
        if (instance == null) {
            // The class registers its default instance when it is initialized.
            try {
                // Passing true for initialize runs the static initializer, which is where the
                // class registers itself. A class that was already initialized adds nothing, so
                // the second lookup can still find nothing.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return instance;
    }

    public final GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(4);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).makeImmutable(this);
        this.mutable = false;
    }

    public final boolean isInitialized() {
        // Method 1 answers with a Byte, and the value 1 means every required field is set.
        return ((Byte) dynamicMethod(1)).byteValue() == 1;
    }

    public static void checkMessageInitialized(GeneratedMessageBase message) throws InvalidProtocolBufferException {
        if (!message.isInitialized()) {
            throw new MessageNotInitializedException(message).asParseException();
        }
    }

    public static ProtoByteList mutableCopy(ProtoByteList list) {
        int size = list.size();
        // Grows the list ahead of further additions: an empty list gets capacity 10, and a list of
        // 6 gets 12.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Reads a message of the default instance's type from input, without checking initialization. */
    public static GeneratedMessageBase parsePartialFrom(GeneratedMessageBase defaultInstance, CodedInput input,
                                                       InstanceHolder registry) throws InvalidProtocolBufferException {
        GeneratedMessageBase message = defaultInstance.newMutableInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            // Reuses a reader already attached to the input, so a nested parse continues with the
            // same reader.
            schema.readFrom(message, input.reader == null ? new CodedInputReader(input) : input.reader, registry);
            schema.makeImmutable(message);
            message.mutable = false;
        } catch (InvalidProtocolBufferException e) {
            // An exception marked as needing wrapping is wrapped in a new one; all others pass
            // through unchanged.
            throw e.needsWrapping ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
        } catch (IOException e) {
            // An IOException that only wraps a protocol error is unwrapped, so callers see the
            // original error.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
        return message;
    }

    public static GeneratedMessageBase parseFrom(GeneratedMessageBase defaultInstance, CodedInput input,
                                                 InstanceHolder registry) throws InvalidProtocolBufferException {
        GeneratedMessageBase message = parsePartialFrom(defaultInstance, input, registry);
        checkMessageInitialized(message);
        return message;
    }

    public static GeneratedMessageBase parseMessage(GeneratedMessageBase defaultInstance, byte[] bytes,
                                                    InstanceHolder registry) throws InvalidProtocolBufferException {
        CodedInput input = CodedInput.newInstance(bytes);
        GeneratedMessageBase message = parsePartialFrom(defaultInstance, input, registry);
        // Once all the bytes have been read, any remaining tag means parsing stopped on an
        // end-group tag that had no matching start.
        if (input.lastTag != 0) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
        checkMessageInitialized(message);
        return message;
    }

    public final int getSerializedSize() {
        return getSerializedSize(null);
    }

    /** A null schema means the message's own one. The size is kept once the message is immutable. */
    @Override
    public final int getSerializedSize(MessageSchema schema) {
        // The cache is used only once the message is immutable. Sizes of mutable messages are
        // always computed afresh.
        if (!this.mutable && this.memoizedSerializedSize >= 0) {
            return this.memoizedSerializedSize;
        }
        MessageSchema own = schema != null ? schema : SchemaRegistry.INSTANCE.schemaFor(getClass());
        int size = own.getSerializedSize(this.unknownFields);
        if (!this.mutable) {
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void writeTo(OutputWriter output) throws IOException {
        // Always uses the class's own schema from the registry, unlike getSerializedSize, which
        // can be given a different schema.
        SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, output);
    }
}
