/*
 * Interface to the WebView support-library boundary that supplies a converter, the statics object
 * and the supported feature names.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebkitFeatureBoundary {
   WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

   StaticsBoundaryInterface getStatics();

   String[] getFeatureNames();
}
