/*
 * Shows one LoadingDialog for a context held by a soft reference, replacing its message on later
 * calls; dismissLoading posts its work to the main thread through mainHandler. dialogShowing
 * records that loading is in progress apart from whether the window is visible, which start relies
 * on to reshow a hidden dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.eltator.baseui.dialog.LoadingDialog

import java.lang.ref.SoftReference

class LoadingHelper(context: Context) {
    internal var dialogShowing = false
    internal var dialog : LoadingDialog?=null
    internal val contextRef: SoftReference<Context> = SoftReference<Context>(context)
    private val mainHandler: Handler

    fun showLoading(msg: String?) {
        // Does nothing once the context has been collected or, for an activity, is finishing or
        // destroyed.
        if (contextRef.get() == null) return
        if (contextRef.get() is Activity) {
            if ((contextRef.get() as Activity?)!!.isFinishing) {
                return
            }
        }
        if (contextRef.get() is Activity) {
            if ((contextRef.get() as Activity?)!!.isDestroyed) {
                return
            }
        }

        // Reshows an existing dialog whose window is hidden, but only when loading had been marked
        // as not showing.
        if (dialog != null && !dialogShowing && dialog!!.dialog?.isShowing != true) {
            dialog!!.showFromContext(contextRef.get()!!)
            dialogShowing = true
        }
        // The first call creates the dialog with msg in its arguments; later calls update the
        // arguments and the shown text instead of creating another.
        if (dialog == null) {
            dialog = LoadingDialog().apply {
                    arguments = Bundle().apply {
                        putString("PROGRESS_CONTENT", msg)
                    }
                }
            dialog!!.showFromContext(contextRef.get()!!)
            dialogShowing = true
        } else {
            dialog!!.arguments?.putString("PROGRESS_CONTENT", msg)
            dialog!!.setProgressContent(msg)
            dialog!!.updateTip(msg)
        }
    }

    /**
     * Shows the loading dialog again, with its last message, when loading is still in progress but
     * its window is hidden (a screen calls it when it starts again); otherwise does nothing.
     */
    fun start() {
        val loading = dialog ?: return
        if (dialogShowing && loading.dialog?.isShowing != true) contextRef.get()?.let { loading.showFromContext(it) }
    }

    fun dismissLoading() {
        // Runs ActionRunnable on the main looper, whatever thread calls this.
        mainHandler.post(ActionRunnable(this, 8))
    }

    init {
        mainHandler = Handler(Looper.getMainLooper())
    }
}
