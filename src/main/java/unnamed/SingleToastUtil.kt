package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

/**
 * Toasts are built from the application context, so the static field holds no activity.
 */
@SuppressLint("StaticFieldLeak")
object SingleToastUtil {

    /**
     * Only the latest toast is kept; each show cancels it first so toasts never queue up.
     */
    private var toast: Toast? = null
    @JvmField var layoutResId: Int? = null // 自定义的Toast使用的layoutId
    @JvmField var messageViewId: Int? = null

    fun showToastOrDefault(text: CharSequence, duration: Int = Toast.LENGTH_SHORT, context: Context = AppContextHolder.getAppContext()) {

        // Blank or whitespace-only text returns without cancelling the current toast.
        if (text.isBlank()) return
        try {
            toast?.cancel()
            // The custom layout is used only when both ids are set; otherwise the platform toast
            // is used.
            toast = if (layoutResId == null || messageViewId == null) {
                Toast.makeText(context.applicationContext, text, duration).also { prepareToast(it) }
            } else {
                val view = LayoutInflater.from(context.applicationContext)
                        .inflate(layoutResId!!, null)
                view.findViewById<TextView>(messageViewId!!).text = text
                makeCustomToast(context.applicationContext, view, duration)
            }
            // This variant always centers the toast; showPlainToastOrDefault keeps the default
            // position.
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.show()
        } catch (throwable: Throwable) {
            // Any failure, such as a missing message view, is logged instead of reaching the
            // caller.
            Logger.e(taggedErrorMessage(Logger, "SingleToastUtil", "showToast error! ", throwable))
        }
    }

    fun showToastOrDefault(resId: Int) {
        AppContextHolder.getAppContext().let { context ->
            context.getString(resId).let { showToastOrDefault(it, 0, context) }
        }
    }


    fun showPlainToastOrDefault(text: CharSequence, duration: Int = Toast.LENGTH_SHORT, context: Context = AppContextHolder.getAppContext()) {
        if (text.isBlank()) return
        try {
            toast?.cancel()
            if (layoutResId == null || messageViewId == null) {
                toast = Toast.makeText(context.applicationContext, text, duration).also { prepareToast(it) }
            } else {
                val view = LayoutInflater.from(context.applicationContext)
                        .inflate(layoutResId!!, null)
                view.findViewById<TextView>(messageViewId!!).text = text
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
}
