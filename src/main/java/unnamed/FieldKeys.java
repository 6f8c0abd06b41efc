package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Two shared column bindings. The parser and codec fields stay null until assigned.
 */
public final class FieldKeys {
    public final static JsonReader.Options efKey = JsonReader.Options.of("ef");
    public final static JsonReader.Options nmvKey = JsonReader.Options.of("nm", "v");

    public FieldParser parser;

    public FieldCodec decoder;

    public FieldCodec encoder;

    public FieldCodec writer;

    public FieldCodec reader;
}
