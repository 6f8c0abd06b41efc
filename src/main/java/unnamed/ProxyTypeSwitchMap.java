/*
 * Gives each Proxy.Type ordinal a small case number for switch statements: DIRECT is 1, HTTP is 2,
 * and any other type, such as SOCKS, stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        // Each entry is guarded, so a missing enum constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
