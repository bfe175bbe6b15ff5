/*
 * Empty Binder interface type extending IInterface that declares no methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
