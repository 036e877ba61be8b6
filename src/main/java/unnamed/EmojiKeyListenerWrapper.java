/*
 * Wraps another KeyListener and passes every call through to it, except that onKeyDown first
 * offers delete and forward-delete keys to androidx.emoji2.text.f.a. If that call returns true,
 * the meta state is adjusted and the key is consumed without reaching the wrapped listener.
 * Otherwise, and for all other keys, the wrapped listener decides.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListenerWrapper implements KeyListener {
    public final KeyListener keyListener;

    public static final class EmojiKeyListenerConstants {
    }

    public EmojiKeyListenerWrapper(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.keyListener.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean a;
        // Forward-delete passes true as the last argument and the delete key passes false; any
        // other key code skips the call and leaves a as false.
        if (i != KeyEvent.KEYCODE_DEL) {
            a = i != KeyEvent.KEYCODE_FORWARD_DEL ? false : androidx.emoji2.text.f.a(editable, keyEvent, true);
        } else {
            a = androidx.emoji2.text.f.a(editable, keyEvent, false);
        }
        if (a) {
            // Resets one-shot meta states such as a pressed shift, just as a listener does after
            // it handles a keypress itself.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Runs only when the key was not consumed above, so the wrapped listener never sees a
        // delete that was already handled.
        if (this.keyListener.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, i, keyEvent);
    }
}
