package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressRecord extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProgressRecord DEFAULT_INSTANCE = new ProgressRecord();
    private fs3 attributes = fs3.m;
    private int bitField0;
    private String id = "";
    private xq3 payload = xq3.m;
    private String label = "";
    private long timestamp;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProgressRecord.class, DEFAULT_INSTANCE);
    }

    public static ProgressRecord parseFrom(ar3 input, InstanceHolder executorSupplier) throws as3 {
        GeneratedMessageBase message = DEFAULT_INSTANCE.newMutableInstance();
        try {
            MessageSchema2 schema = ss3.c.a(message.getClass());
            kw reader = input.c;
            if (reader == null) {
                reader = new kw(input);
            }
            schema.mergeFrom(message, reader, executorSupplier);
            schema.makeImmutable(message);
        } catch (as3 e) {
            if (e.l) {
                throw new as3(e.getMessage(), e);
            }
            throw e;
        } catch (zs3 e) {
            throw e.a();
        } catch (IOException e) {
            if (e.getCause() instanceof as3) {
                throw ((as3) e.getCause());
            }
            throw new as3(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof as3) {
                throw ((as3) e.getCause());
            }
            throw e;
        }
        GeneratedMessageBase.ensureInitialized(message);
        return (ProgressRecord) message;
    }

    public static ProgressRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", "", "", "", AttributesEntryHolder.DEFAULT_ENTRY};
            ProgressRecord progressRecord = DEFAULT_INSTANCE;
            return new us3(progressRecord, "", objects);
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
        return new ProtoNewInstance(DEFAULT_INSTANCE);
    }

    public final String getId() {
        return this.id;
    }

    public final xq3 getPayload() {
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
        return Collections.unmodifiableMap(this.attributes);
    }
}
