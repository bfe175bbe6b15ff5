/*
 * Client-side binder proxy for a remote service broker. getService writes the broker interface
 * token, the callbacks binder, the int 1 and the serialized request into a parcel. It then
 * transacts that parcel with the remote binder and rethrows any exception the remote side wrote
 * into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import lombok.SneakyThrows;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @SneakyThrows
    public final void getService(ConnectionCallbacks connectionCallbacks, GetServiceRequest getServiceRequest) {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            parcelObtain.writeStrongBinder(connectionCallbacks);
            parcelObtain.writeInt(1);
            RequestParcelWriter.write(getServiceRequest, parcelObtain, 0);
            this.remote.transact(46, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            // Both parcels are recycled in finally, so they are released even when transact or
            // readException throws.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
