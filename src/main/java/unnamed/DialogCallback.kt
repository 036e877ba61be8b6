/*
 * Receives a dialog's confirm, cancel and dismiss events as three separate callbacks.
 */
package unnamed

interface DialogCallback {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
