package unnamed;

/**
 * Two shared column bindings. The parser and codec fields stay null until assigned.
 */
public final class FieldKeys {
    public final static ItemColumnBinding efKey = ItemColumnBinding.of("ef");
    public final static ItemColumnBinding nmvKey = ItemColumnBinding.of("nm", "v");

    public FieldParser parser;

    public FieldCodec decoder;

    public FieldCodec encoder;

    public FieldCodec writer;

    public FieldCodec reader;
}
