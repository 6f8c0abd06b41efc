package unnamed;

/**
 * A flag search sent to the flag service: the text searched for (none for a tag-only search), the
 * tag naming the loader, and the position the search covers.
 */
public final class SearchRequest extends GeneratedMessageBase {
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TAG_FIELD_NUMBER = 2;
    public static final int EXTRA_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    private String text_ = "";
    private String tag_ = "";
    private SearchPosition extra_;
    private static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setText(String text) {
        text.getClass();
        this.text_ = text;
    }

    public final void setTag(String tag) {
        tag.getClass();
        this.tag_ = tag;
    }

    public final void setExtra(SearchPosition extra) {
        extra.getClass();
        this.extra_ = extra;
    }

    public final String getText() {
        return this.text_;
    }

    public final String getTag() {
        return this.tag_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Strings.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"text_", "tag_", "extra_"});
            case 3:
                return new SearchRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                CrashReportTransformer.throwUnsupported();
                return null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SearchRequest.class, DEFAULT_INSTANCE);
    }
}
