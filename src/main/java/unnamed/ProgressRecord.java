/*
 * Protocol-buffer-style message holding an id, payload bytes, label, timestamp and an attribute
 * map. A shared default instance is registered at class load and acts as the template for parsing,
 * building and the lazily made parser. parseFrom fills a new mutable instance through this class's
 * schema, freezes it and checks it is initialized, reporting read failures as
 * InvalidProtocolBufferException. Getters only read fields, and the attribute map is handed out
 * read-only.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressRecord extends GeneratedMessageBase {
    /**
     * volatile so the double-checked creation in dynamicMethod makes a fully built parser visible
     * to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ProgressRecord DEFAULT_INSTANCE = new ProgressRecord();
    private MapFieldLite attributes = MapFieldLite.EMPTY;
    private int bitField0;
    private String id = "";
    private ByteChunk payload = ByteChunk.EMPTY;
    private String label = "";
    private long timestamp;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProgressRecord.class, DEFAULT_INSTANCE);
    }

    public static ProgressRecord parseFrom(CodedInput input, InstanceHolder executorSupplier) throws InvalidProtocolBufferException {
        GeneratedMessageBase message = DEFAULT_INSTANCE.newMutableInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputReader reader = input.reader;
            // Reuses the reader already attached to the input, or wraps the input in a new one.
            if (reader == null) {
                reader = new CodedInputReader(input);
            }
            schema.readFrom(message, reader, executorSupplier);
            // makeImmutable runs only after a full read, so a partly read message is not frozen.
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            // A flagged exception is wrapped in a new one keeping the original as cause; otherwise
            // it is rethrown as is.
            if (e.needsWrapping) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            throw e;
        } catch (MessageNotInitializedException e) {
            throw e.asParseException();
        } catch (IOException e) {
            // An IOException that only wraps a protocol error is unwrapped so callers see that
            // error directly; other IOExceptions are wrapped.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e.getCause());
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e.getCause());
            }
            throw e;
        }
        GeneratedMessageBase.checkMessageInitialized(message);
        return (ProgressRecord) message;
    }

    public static ProgressRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch on method: 1 returns 1 as a byte, 3 the message info, 4 a new empty record, 5 a
        // builder, 6 the default instance, 7 the parser; any other value, 2 included, throws.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", "", "", "", AttributesEntryHolder.DEFAULT_ENTRY};
            ProgressRecord progressRecord = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(progressRecord, "", objects);
        } else if (index == 3) {
            return new ProgressRecord();
        }
        if (index != 4) {
            if (index != 5) {
                if (index != 6) {
                    throw null;
                }
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (ProgressRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public final String getId() {
        return this.id;
    }

    public final ByteChunk getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getAttributesCount() {
        return this.attributes.size();
    }

    public final Map getAttributesMap() {
        // Callers get a read-only view; changing it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(this.attributes);
    }
}
