/*
 * Binder base that checks the interface token on ordinary call codes and routes each incoming
 * transaction to one of three handlers, picked by the kind given at construction. Kind 0 goes to
 * onTransactWithReplies, kind 1 goes to handleTransactFallback, and any other kind goes to
 * onTransactSimple, which gets no reply parcel. Subclasses implement the two abstract handlers,
 * and the fallback hook answers false unless overridden.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    /**
     * Set once in the constructor and read by onTransact on every call to choose the handler;
     * asBinder returns this whatever its value.
     */
    public final int kind;

    /**
     * Every kind attaches this object under the given descriptor, so queryLocalInterface for that
     * descriptor returns this object in the same process.
     */
    public AidlStub(int kind, String descriptor) {
        this.kind = kind;
        switch (kind) {
            case 1:
                attachInterface(this, descriptor);
                return;
            case 2:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this;
            case 1:
                return this;
            default:
                return this;
        }
    }

    public boolean handleTransactFallback(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            case 0:
                // Codes above 0x00FFFFFF are the system range and go to Binder first; codes Binder
                // does not answer still reach this kind's handler, without the descriptor check.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactWithReplies(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransactFallback(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactSimple(data, code);
        }
    }

    public abstract boolean onTransactWithReplies(int code, Parcel data, Parcel reply);

    public abstract boolean onTransactSimple(Parcel data, int code);
}
