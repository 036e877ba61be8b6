/*
 * Shows toasts one at a time: each show cancels the previously shown toast before building a new
 * one. The text goes into a standard Toast or, when both layoutResId and messageViewId are set,
 * into the message view of an inflated custom layout. The showToast family centres the toast, the
 * showPlain family leaves gravity alone, and a failure inside a show is logged, not thrown.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
object SingleToastUtil {

    /**
     * The last toast built, kept only so the next show can cancel it.
     */
    private var toast: Toast? = null
    @JvmField var layoutResId: Int? = null // 自定义的Toast使用的layoutId
    /**
     * Needed together with layoutResId; if either is null the standard toast is used.
     */
    @JvmField var messageViewId: Int? = null

    fun showToastOrDefault(text: CharSequence, duration: Int = Toast.LENGTH_SHORT, context: Context = AppContextHolder.getAppContext()) {

        // Blank includes whitespace-only text; returning here also leaves the previous toast
        // showing.
        if (text.isBlank()) return
        try {
            toast?.cancel()
            toast = if (layoutResId == null || messageViewId == null) {
                Toast.makeText(context.applicationContext, text, duration).also { prepareToast(it) }
            } else {
                val view = LayoutInflater.from(context.applicationContext)
                        .inflate(layoutResId!!, null)
                // These !! throw if messageViewId is not in the layout; the catch logs it, but the
                // previous toast is already cancelled.
                view.findViewById<TextView>(messageViewId!!)!!.text = text
                makeCustomToast(context.applicationContext, view, duration)
            }
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.show()
        } catch (throwable: Throwable) {
            Logger.e(taggedErrorMessage(Logger, "SingleToastUtil", "showToast error! ", throwable))
        }
    }

    /**
     * The 0 passed as duration is Toast.LENGTH_SHORT.
     */
    fun showToastOrDefault(resId: Int) {
        AppContextHolder.getAppContext().let { context ->
            context.getString(resId).let { showToastOrDefault(it, 0, context) }
        }
    }


    /**
     * Same steps as showToastOrDefault, except that gravity is never set.
     */
    fun showPlainToastOrDefault(text: CharSequence, duration: Int = Toast.LENGTH_SHORT, context: Context = AppContextHolder.getAppContext()) {
        if (text.isBlank()) return
        try {
            toast?.cancel()
            if (layoutResId == null || messageViewId == null) {
                toast = Toast.makeText(context.applicationContext, text, duration).also { prepareToast(it) }
            } else {
                val view = LayoutInflater.from(context.applicationContext)
                        .inflate(layoutResId!!, null)
                view.findViewById<TextView>(messageViewId!!)!!.text = text
                toast = makeCustomToast(context.applicationContext, view, duration)
            }
            toast!!.show()
        } catch (throwable: Throwable) {
            Logger.e(taggedErrorMessage(Logger, "SingleToastUtil", "showToast error! ", throwable))
        }
    }

    fun showPlainToastOrDefault(resId: Int) {
        AppContextHolder.getAppContext().let { context ->
            context.getString(resId).let { showPlainToastOrDefault(it, 0, context) }
        }
    }

    /** The custom layout and its message view, under the names the startup code sets them by. */
    var layoutId: Int?
        get() = layoutResId
        set(value) { layoutResId = value }

    /**
     * Setting either alias to null switches back to the standard toast.
     */
    var textViewId: Int?
        get() = messageViewId
        set(value) { messageViewId = value }

    // The same toasts under the names the callers use.
    @JvmStatic fun showToastWithRes(resId: Int) = showToastOrDefault(resId)

    @JvmStatic fun showPlainToastRes(resId: Int) = showPlainToastOrDefault(resId)

    @JvmStatic fun showPlainToast(text: CharSequence) = showPlainToastOrDefault(text)

    @JvmStatic fun showToastRes(resId: Int) = showToastOrDefault(resId)

    @JvmStatic fun showToast(text: CharSequence) = showToastOrDefault(text)

    /** Java form of the defaulted call: [mask] bit 2 set means the default duration. */
    @JvmStatic fun showToast(text: CharSequence, duration: Int, mask: Int) =
        showToastOrDefault(text, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    @JvmStatic fun show(resId: Int) = showToastOrDefault(resId)

    @JvmStatic fun show(text: CharSequence) = showToastOrDefault(text)

    /**
     * Delegates to the masked showToast: duration 1 with mask 2 still gives a short toast, and
     * with mask 0 a long one.
     */
    @JvmStatic fun show(text: CharSequence, duration: Int, mask: Int) = showToast(text, duration, mask)
}
