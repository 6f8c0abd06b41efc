package unnamed;

import android.content.Context;

/**
 * Flag configuration packages are shared by every app on the device: an app reads its own copy
 * under the package name qualified with its own ("package#app"). The qualified names are kept
 * once worked out.
 */
public final class KeyAliasResolver {
    public static final AppArrayMap keyAliases = new AppArrayMap();

    private KeyAliasResolver() {
    }

    public static String resolve(Context context, String configPackage) {
        synchronized (keyAliases) {
            String alias = (String) keyAliases.get(configPackage);
            if (alias == null) {
                alias = configPackage + "#" + context.getPackageName();
                keyAliases.put(configPackage, alias);
            }
            return alias;
        }
    }
}
