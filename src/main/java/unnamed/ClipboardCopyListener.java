/*
 * Shows a "copied" toast when the primary clip changes, throttled through the last-copied time
 * shared in ClipboardCopyState.
 */
package unnamed;

import android.content.ClipboardManager;

import com.eltator.admin.R;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {
    @Override // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        long currentTimeMillis = System.currentTimeMillis();
        // Shows the toast at most once per 100 ms
        if (currentTimeMillis - ClipboardCopyState.lastCopiedAt > 100) {
            // The time is updated only when a toast shows, so changes every 50 ms toast at 0, 150
            // and 300 ms: at 100 ms the gap is exactly 100, which is not above the limit.
            ClipboardCopyState.lastCopiedAt = currentTimeMillis;
            SingleToastUtil.showPlainToastRes(R.string.Common_Copied);
        }
    }
}
