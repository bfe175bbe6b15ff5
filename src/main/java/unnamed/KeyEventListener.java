/*
 * Forwards key down and key up events, wrapped in a KeyEventBox, to optional handlers; with no
 * handler set, the method returns false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener extends ValueHolderBase implements KeyInputNode {
    public SuspendFunction1 keyDownHandler;
    public SuspendFunction1 keyUpHandler;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        return keyDownHandler != null && ((Boolean) keyDownHandler.invoke(new KeyEventBox(event)));
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        return keyUpHandler != null && ((Boolean) keyUpHandler.invoke(new KeyEventBox(event)));
    }
}
