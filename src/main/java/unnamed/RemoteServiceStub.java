/*
 * Abstract Binder base implementing RemoteService and IInterface; declares only a zero constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int FIRST_TRANSACTION = 0;
}
