/*
 * Base for Binder client proxies. It keeps the remote IBinder, an interface descriptor and a kind
 * code, and it sends transactions whose reply is checked for a remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;
    public void transact(Parcel args, int receiver) {
        try{
             // The caller hands over args. Both args and the reply parcel are recycled in the
             // finally block, even when the call fails, so args must not be reused afterwards.
             Parcel data = Parcel.obtain();
            // Flag 0 makes a two-way call that waits for the reply. readException rethrows any
            // exception the remote side wrote into the reply.
            try{ this.remote.transact(receiver,args,data,0);
            data.readException();
            }finally { args.recycle(); data.recycle(); }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ServiceProxy(IBinder asInterface,String nullBinder,int i) {
        kind=i;
        remote=asInterface;
        descriptor = nullBinder;
    }

    @Override
    public IBinder asBinder() {
        // Every kind, listed or not, returns the same remote binder.
        switch (kind){
            case 0 ->{
                return this.remote;
            }
            case 1 ->{
                return this.remote;
            }
        }
        return this.remote;
    }

}
