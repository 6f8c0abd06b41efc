package unnamed;

/** The values a decode step hands to the next while a message is read from a byte array. */
public final class DecodeRegisters {
}
