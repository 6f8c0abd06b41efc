/*
 * Declares the calls an analytics backend must offer: starting and ending ad-unit exposure,
 * logging named events with a Bundle of parameters, setting and reading user and conditional user
 * properties, reading app and screen identifiers, and a timestamp.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    void beginAdUnitExposure(String str);
    void endAdUnitExposure(String str);
    String getAppInstanceId();
    List getConditionalUserProperties(String str, String str2);
    String getCurrentScreenClass();
    String getCurrentScreenName();
    String getGmpAppId();
    int getMaxUserProperties(String str);
    Map getUserProperties(String str, String str2, boolean z);
    void logEvent(String str, String str2, Bundle bundle);
    void setConditionalUserProperty(Bundle bundle);
    void setUserProperty(String str, String str2, Bundle bundle);
    long getTimestamp();
}
