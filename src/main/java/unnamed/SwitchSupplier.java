/*
 * A single supplier class whose kind picks one of three products. Kind 0 submits an
 * ExamFinishBinding task to the TaskHost's executor and returns what submit returns. Kind 1 builds
 * a CounterManager for a context and a name. Any other kind reads whether data collection is
 * enabled by default. The two Object fields are cast per kind, so they must hold the types that
 * kind expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class SwitchSupplier implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PreviewBinding previewBinding = (PreviewBinding) this.first;
                TaskHost taskHost = (TaskHost) this.second;
                return taskHost.executor.submit(new ExamFinishBinding(taskHost, previewBinding));
            case 1:
                Context context = (Context) this.first;
                return new CounterManager(context, (String) this.second);
            default:
                AppContainer appContainer = (AppContainer) this.first;
                Context context2 = (Context) this.second;
                String key = appContainer.getPersistenceKey();
                EventPublisher publisher = (EventPublisher) appContainer.components.get(EventPublisher.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                // Preferences are read from device-protected storage, which Android makes
                // available before the user unlocks the device.
                Context deviceProtectedStorageContext = context2.createDeviceProtectedStorageContext();
                // Each persistence key gets its own preferences file, named by appending the key
                // to the common prefix.
                SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(key), 0);
                // A stored preference wins over the manifest metadata; both default to enabled.
                boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
                boolean z = true;
                if (contains) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128);
                            BaseBundle bundle;
                            // The manifest value is used only when the key is present. For
                            // example, no stored preference and a manifest value of false yield
                            // false, and a stored true overrides the manifest.
                            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                                z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                dataCollectionState.enabled = z;
                return dataCollectionState;
        }
    }
}
