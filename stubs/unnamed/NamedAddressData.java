package unnamed;

/** Stand-in for Crashlytics' signal model: the signal's name, code and fault address. */
public final class NamedAddressData extends NamedAddress {
    public final String name;
    public final String code;
    public final long address;

    public NamedAddressData(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
