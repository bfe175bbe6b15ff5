/*
 * One callback type with three behaviours chosen by kind: 0 stores a new popup content size and
 * refreshes, 1 updates from a window's parent, and any other value runs an action on the view's
 * handler thread. Every branch returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupActionHandler implements ResultTransform {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComposeEventHandler view;

    public PopupActionHandler(ComposeEventHandler composeEventHandler, int i) {
        this.kind = i;
        this.view = composeEventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeEventHandler composeEventHandler = this.view;
        switch (i) {
            case 0:
                composeEventHandler.setPopupContentSize_fhxjrPA((SheetDragInfo) obj);
                composeEventHandler.refresh();
                break;
            case 1:
                WindowState parent = ((WindowState) obj).parent();
                composeEventHandler.updateParent(parent);
                break;
            default:
                Action2 action2 = (Action2) obj;
                Handler handler = composeEventHandler.getHandler();
                // Runs inline when already on the handler's looper, otherwise posts it. With no
                // handler, null is compared with myLooper, so the action runs inline only on a
                // thread without a looper and is skipped otherwise.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action2.invoke();
                } else {
                    Handler handler2 = composeEventHandler.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(action2, 4));
                    }
                }
                break;
        }
        return unit;
    }
}
