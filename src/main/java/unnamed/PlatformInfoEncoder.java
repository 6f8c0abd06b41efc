/*
 * Stateless encoder, used through INSTANCE, that writes a PlatformInfo's platform, version, build
 * version and jailbroken flag to a ValueWriter under the four field names.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements Encoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldName PLATFORM = FieldName.of("platform");
    public static final FieldName VERSION = FieldName.of("version");
    public static final FieldName BUILD_VERSION = FieldName.of("buildVersion");
    public static final FieldName JAILBROKEN = FieldName.of("jailbroken");

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        // The object must be a PlatformInfoData and the target a ValueWriter; anything else throws
        // ClassCastException.
        PlatformInfo info = (PlatformInfo) obj;
        ValueWriter writer = (ValueWriter) target;
        int platform = ((PlatformInfoData) info).platform;
        // The fields are added in the order platform, version, build version, jailbroken.
        writer.add(PLATFORM, platform);
        PlatformInfoData data = (PlatformInfoData) info;
        String version = data.version;
        writer.add(VERSION, version);
        writer.add(BUILD_VERSION, data.buildVersion);
        writer.add(JAILBROKEN, data.jailbroken);
    }
}
