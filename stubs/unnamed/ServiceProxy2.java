package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for the proxy of Play services' flag-configuration service. */
public final class ServiceProxy2 extends BinderProxy {
    public ServiceProxy2(IBinder binder) {
        super(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 0);
    }

    /** A call whose reply carries nothing but a possible exception. */
    public void transactVoid(Parcel parcel, int code) {
        transactAndReadException(parcel, code);
    }
}
