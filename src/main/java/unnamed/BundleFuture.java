/*
 * Binder stub that receives one Bundle on transaction code 1 and lets another thread block until
 * it arrives. onTransact reads the typed Bundle and hands it to onBundleReceived. That method
 * stores it in result, sets received and notifies, all under result's monitor. awaitBundle waits
 * on the same monitor and returns what is stored. extractValue then pulls the "r" entry from such
 * a Bundle and casts it to the requested type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 执行结果监听器
 */
public final class BundleFuture extends BinderStub implements BundleListener {
	/**
	 * {@link Bundle}值
	 */
	public final AtomicReference result = new AtomicReference<Bundle>();
	/**
	 * 结果是否接收
	 * 当{@link #result}值设置后置为true
	 */
	public boolean received;

	public BundleFuture() {
		super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}

	public final Bundle awaitBundle(long timeout) {
		synchronized (result) {
			// Checking received under the lock covers a result that arrived before the wait began,
			// so the caller does not sleep the full timeout.
			if (!received) {
				try {
					// A timeout of 0 waits with no limit. If the timeout elapses with no result,
					// this returns null.
					result.wait(timeout);
				} catch (InterruptedException e) {
					return null;
				}
			}
			return (Bundle) result.get();
		}
	}

	@Override
	public final void onBundleReceived(Bundle bundle) {
		synchronized (result) {
			try {
				result.set(bundle);
				received = true;
			} finally {
				result.notify();
			}
		}
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
		// Other transaction codes are declined by returning false.
		if (i != 1) {
			return false;
		} else {
			Bundle bundle = (Bundle) ParcelHelper.readTypedValue(parcel, Bundle.CREATOR);
			ParcelHelper.enforceNoDataAvail(parcel);
			onBundleReceived(bundle);
			parcel2.writeNoException();
			return true;
		}
	}

	public static final Object extractValue(Bundle bundle, Class type) {
		if (bundle != null) {
			final Object value = bundle.get("r");
			if (value != null) {
				try {
					//cast方法：将一个对象强制类型转换为指定类型
					return type.cast(value);
				} catch (final ClassCastException e){
					Log.w("AM", "Unexpected object type. Expected, Received: " + type.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
					// The log names both types, and the exception is rethrown so a type mismatch
					// never turns into null.
					throw e;
				}
			}
		}
		return null;
	}
}
