package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * The keys of a drop shadow effect in the animation file, and its colour (parser) and opacity, direction, distance and
 * blur (decoder, encoder, writer, reader) once read; they stay null until assigned.
 */
public final class FieldKeys {
    public final static JsonReader.Options efKey = JsonReader.Options.of("ef");
    public final static JsonReader.Options nmvKey = JsonReader.Options.of("nm", "v");

    public ColorFactory parser;

    public FloatFactory decoder;

    public FloatFactory encoder;

    public FloatFactory writer;

    public FloatFactory reader;
}
