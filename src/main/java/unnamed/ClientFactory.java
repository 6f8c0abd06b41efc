/*
 * Builds an ItemData for a context and instance name, given a PermissionChecker.
 */
package unnamed;

import android.content.Context;

public interface ClientFactory {

    public ItemData create(Context context, String instanceName, PermissionChecker permissionChecker);
    
}
