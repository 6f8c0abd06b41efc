/*
 * Client-side Binder proxy with four calls that each create a remote object. Each call fills a
 * request parcel from obtainTokenParcel and sends it with its own transaction code through
 * transactForReply. It then reads one strong binder from the reply, wraps it through
 * RemoteObjectWrapper.asInterface and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends BinderProxy {
   /**
    * Writes config, className, then arg, under code 2. The remote side reads in this exact order,
    * so reordering breaks the call.
    */
   public final RemoteHandle createInstance(RemoteObjectWrapper config, String className, int arg) throws RemoteException {
      Parcel dataParcel = this.obtainTokenParcel();
      ParcelHelper.writeStrongInterface(dataParcel, config);
      dataParcel.writeString(className);
      dataParcel.writeInt(arg);
      Parcel replyParcel = this.transactForReply(dataParcel, 2);
      RemoteHandle remoteObject = RemoteObjectWrapper.asInterface(replyParcel.readStrongBinder());
      // The binder is read before recycling, since a recycled parcel must not be read again.
      replyParcel.recycle();
      return remoteObject;
   }

   /**
    * Same parcel layout as createInstance but code 4, so the service tells the two apart only by
    * code.
    */
   public final RemoteHandle createFactory(RemoteObjectWrapper config, String className, int arg) throws RemoteException {
      Parcel dataParcel = this.obtainTokenParcel();
      ParcelHelper.writeStrongInterface(dataParcel, config);
      dataParcel.writeString(className);
      dataParcel.writeInt(arg);
      Parcel replyParcel = this.transactForReply(dataParcel, 4);
      RemoteHandle remoteObject = RemoteObjectWrapper.asInterface(replyParcel.readStrongBinder());
      replyParcel.recycle();
      return remoteObject;
   }

   public final RemoteHandle createStream(RemoteObjectWrapper dataRef, String config, boolean debug, long bufferCapacity) throws RemoteException {
      Parcel dataParcel = this.obtainTokenParcel();
      ParcelHelper.writeStrongInterface(dataParcel, dataRef);
      dataParcel.writeString(config);
      // The boolean travels as an int, 1 for true and 0 for false, followed by the long capacity.
      dataParcel.writeInt(debug ? 1 : 0);
      dataParcel.writeLong(bufferCapacity);
      Parcel replyParcel = this.transactForReply(dataParcel, 7);
      RemoteHandle remoteObject = RemoteObjectWrapper.asInterface(replyParcel.readStrongBinder());
      replyParcel.recycle();
      return remoteObject;
   }

   /**
    * Two interfaces bracket the string and the int, in the order streamId, streamKey, reserved,
    * sinkConfig, under code 8.
    */
   public final RemoteHandle createTracker(RemoteObjectWrapper streamId, String streamKey, int reserved, RemoteObjectWrapper sinkConfig) throws RemoteException {
      Parcel dataParcel = this.obtainTokenParcel();
      ParcelHelper.writeStrongInterface(dataParcel, streamId);
      dataParcel.writeString(streamKey);
      dataParcel.writeInt(reserved);
      ParcelHelper.writeStrongInterface(dataParcel, sinkConfig);
      Parcel replyParcel = this.transactForReply(dataParcel, 8);
      RemoteHandle remoteObject = RemoteObjectWrapper.asInterface(replyParcel.readStrongBinder());
      replyParcel.recycle();
      return remoteObject;
   }

   public RemoteServiceProxy2(IBinder delegate, String interfaceName, int flags) {
      super(delegate, interfaceName, flags);
   }
}
