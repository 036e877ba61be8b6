package unnamed

import android.content.ClipboardManager

/**
 * The clipboard watch of the open chat: while a chat screen is shown, its listener shows "Copied"
 * when something is copied (at most once per 100 ms, see [ClipboardCopyListener]).
 */
object ClipboardCopyState {
    @JvmField
    var clipboardManager: ClipboardManager? = null

    @JvmField
    val clipboardListener: ClipboardManager.OnPrimaryClipChangedListener = ClipboardCopyListener()

    /** When the last "Copied" toast showed (ms). */
    @JvmField
    var lastCopiedAt: Long = 0L
}
