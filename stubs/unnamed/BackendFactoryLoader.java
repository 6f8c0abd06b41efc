package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Stand-in for the transport's discovery of backends: the app's manifest names them in the
 * metadata of the TransportBackendDiscovery service ("backend:" + factory class = backend name).
 * Only the CCT factory exists here; a backend the manifest doesn't name has no factory.
 */
public final class BackendFactoryLoader {
    public final Context context;

    public BackendFactoryLoader(Context context) {
        this.context = context;
    }

    public final CctBackendFactory loadBackendFactory(String name) {
        Bundle metadata = null;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context,
                    "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"), PackageManager.GET_META_DATA);
            metadata = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metadata == null) {
            return null;
        }
        String factoryClass = null;
        for (String key : metadata.keySet()) {
            if (key.startsWith("backend:") && name.equals(metadata.get(key))) {
                factoryClass = key.substring(8);
            }
        }
        return CctBackendFactory.class.getName().equals(factoryClass) ? new CctBackendFactory() : null;
    }
}
