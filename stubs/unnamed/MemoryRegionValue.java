package unnamed;

/** Stand-in for Crashlytics' binary image model: where a library is loaded, its size, name and uuid. */
public final class MemoryRegionValue extends MemoryRegion {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryRegionValue(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
