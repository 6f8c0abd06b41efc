package unnamed;

import java.util.Objects;

/** Stand-in for Firebase sessions' Android app info: package, versions, device maker and the process details. */
public final class AndroidAppInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final String deviceManufacturer;
    public final Object currentProcessDetails;
    public final Object appProcessDetails;

    public AndroidAppInfo(String packageName, String versionName, String appBuildVersion, String deviceManufacturer,
            Object currentProcessDetails, Object appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AndroidAppInfo)) {
            return false;
        }
        AndroidAppInfo other = (AndroidAppInfo) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(versionName, other.versionName)
                && Objects.equals(appBuildVersion, other.appBuildVersion)
                && Objects.equals(deviceManufacturer, other.deviceManufacturer)
                && Objects.equals(currentProcessDetails, other.currentProcessDetails)
                && Objects.equals(appProcessDetails, other.appProcessDetails);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so each value here differs, by 31 to the sixth power (with
        // int overflow), from what the library's Kotlin data class gives for the same six fields,
        // since that starts from the first field's hash.
        return Objects.hash(packageName, versionName, appBuildVersion, deviceManufacturer, currentProcessDetails, appProcessDetails);
    }

    @Override
    public String toString() {
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName + ", appBuildVersion="
                + appBuildVersion + ", deviceManufacturer=" + deviceManufacturer + ", currentProcessDetails="
                + currentProcessDetails + ", appProcessDetails=" + appProcessDetails + ")";
    }
}
