package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Consumes only Enter key events, so other editor actions go on to default handling.
 */
public final class EnterKeyListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // IME actions arrive without a key event
        return keyEvent != null && keyEvent.getKeyCode() == 66;
    }
}
