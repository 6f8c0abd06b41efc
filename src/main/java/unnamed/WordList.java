/*
 * A generated protocol buffer message holding a list of words. parseFrom builds one from bytes
 * through the registered default instance, and getWordsList returns the list field itself, which
 * starts as ProtoArrayList.EMPTY.
 */
package unnamed;

import java.util.List;

public final class WordList extends GeneratedMessageBase {
    private static final WordList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtoByteList words = ProtoArrayList.EMPTY;

    static {
        // Registered so that GeneratedMessageBase can look it up by class.
        WordList wordList = new WordList();
        DEFAULT_INSTANCE = wordList;
        GeneratedMessageBase.registerDefaultInstance(WordList.class, wordList);
    }

    public static WordList parseFrom(byte[] bArr, InstanceHolder instanceHolder) throws InvalidProtocolBufferException {
        return (WordList) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, bArr, instanceHolder);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1: 0 gives byte 1, 2 the message info, 3 a new empty WordList, 4 a
        // builder on the default instance, 5 the default instance and 6 the shared parser; 1 and
        // any other value throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new WordList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER means only one LazyParser is
                // created, even when several threads make the first call at once.
                if (messageParser == null) {
                    synchronized (WordList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final List getWordsList() {
        return this.words;
    }
}
