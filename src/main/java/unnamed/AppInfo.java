/*
 * Pairs an app id with Android app details and, when hashing or printing, adds the current device
 * model, the OS release, a fixed session SDK version and the production log environment. equals
 * compares appId with a check that accepts nulls, and compares androidAppInfo by calling that
 * object's own equals.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
   public final String appId;
   public final AndroidAppInfo androidAppInfo;

   /**
    * Stores both arguments as given without checking them, although hashCode later calls methods
    * on both and equals calls a method on androidAppInfo.
    */
   public AppInfo(String appId, AndroidAppInfo androidAppInfo) {
      this.appId = appId;
      this.androidAppInfo = androidAppInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppInfo) {
            AppInfo info = (AppInfo) other;
            // Intrinsics.areEqual returns true when both appIds are null, so two instances with a
            // null id can still be equal if their androidAppInfo values match.
            if (Intrinsics.areEqual(this.appId, info.appId)) {
               // device model and OS version are process-wide constants
               String deviceModel = Build.MODEL;
               if (Intrinsics.areEqual(deviceModel, deviceModel)) {
                  String osVersion = Build.VERSION.RELEASE;
                  if (Intrinsics.areEqual(osVersion, osVersion) && this.androidAppInfo.equals(info.androidAppInfo)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls appId.hashCode() directly, so appId must be non-null here; each
      // later term is multiplied by 31 before the next one is added.
      int result = this.appId.hashCode() * 31;
      // 48517566 is "3.0.7".hashCode(), the session SDK version
      int withOsVersion = ViewUtils2.combineHashString(((Build.MODEL.hashCode() + result) * 31 + 48517566) * 31, Build.VERSION.RELEASE, 31);
      int withEnvironment = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withOsVersion) * 31;
      return this.androidAppInfo.hashCode() + withEnvironment;
   }

   @Override
   public final String toString() {
      // Device values are read from Build on every call, while the SDK version and the log
      // environment always print the same fixed text.
      return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.7, osVersion="
            + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ")";
   }
}
