/*
 * KeyListener wrapper that sends backspace and forward delete to FactoryBundle.handleDelete first
 * and forwards every other callback to the delegate unchanged. A key that handleDelete consumes
 * never reaches the delegate. Any other key-down, or a delete that handleDelete declines, falls
 * back to the delegate's onKeyDown.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DeleteKeyListener implements KeyListener {

    public final KeyListener delegate;

    public DeleteKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean handled;
        // 67 is DEL (backspace), 112 is FORWARD_DEL
        if (keyCode != 67) {
            if (keyCode != 112) {
                handled = false;
            } else {
                // true marks forward delete; the backspace branch below passes false.
                handled = FactoryBundle.handleDelete(content, event, true);
            }
        } else {
            handled = FactoryBundle.handleDelete(content, event, false);
        }

        // After a consumed delete, meta keys that were pressed but not locked are reset, as a
        // normal keypress would do. Otherwise the delegate's answer is returned.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            handled = true;
        } else if (this.delegate.onKeyDown(view, content, keyCode, event)) {
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
