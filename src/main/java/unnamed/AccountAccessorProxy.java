/*
 * Client-side binder proxy that fetches an Android Account from a remote service. getAccount
 * writes the remote interface token, sends transaction code 2 synchronously, checks the reply for
 * a remote exception, and then reads an Account parcelable from it. asBinder returns the wrapped
 * binder.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Account getAccount() throws RemoteException {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel _reply = Parcel.obtain();
        try {
            this.binder.transact(2, _data, _reply, 0);
            _reply.readException();
        } catch (RuntimeException e) {
            _reply.recycle();
            throw e;
        } finally {
            _data.recycle();
        }
        // The reply is read only after the call succeeded. A RuntimeException recycles it above
        // before rethrowing, and the request parcel is recycled in the finally block on every
        // path.
        Account account = (Account) ParcelHelper.readParcelable(_reply, Account.CREATOR);
        _reply.recycle();
        return account;
    }
}
