package unnamed;

/** A protobuf enum value, written as its number. */
public interface EnumLite {
    int getNumber();
}
