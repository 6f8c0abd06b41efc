package unnamed;

import java.io.IOException;

/**
 * Writes a PlatformInfo as four named fields: platform, version, buildVersion and jailbroken.
 */
public final class PlatformInfoEncoder implements EntryEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey PLATFORM = FieldKey.of("platform");
    public static final FieldKey VERSION = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN = FieldKey.of("jailbroken");

    /**
     * obj must be a PlatformInfoData and target a ValueWriter, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object target) throws IOException {
        PlatformInfo info = (PlatformInfo) obj;
        ValueWriter writer = (ValueWriter) target;
        int platform = ((PlatformInfoData) info).platform;
        writer.addInt(PLATFORM, platform);
        PlatformInfoData data = (PlatformInfoData) info;
        String version = data.version;
        writer.addObject(VERSION, version);
        writer.addObject(BUILD_VERSION, data.buildVersion);
        writer.addBoolean(JAILBROKEN, data.jailbroken);
    }
}
