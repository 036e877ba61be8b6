/*
 * Dialog key listener that logs every key code and event, then returns false so the dialog's
 * normal key handling still runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyLogger implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Logger2.logger.log("setOnKeyListener, " + keyCode + ", " + keyEvent);
        return false;
    }
}
