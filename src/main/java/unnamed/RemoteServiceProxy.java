/*
 * A binder-backed proxy whose constructor passes the binder, the class name and the id straight to
 * its parent.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends ServiceProxy implements RemoteCallbackInterface {

    public RemoteServiceProxy(IBinder binder, String className, int id) {
        super(binder, className, id);
    }
}
