/*
 * Marker interface for a remote binder service, adding no methods to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
