package unnamed

import android.view.View

/** Click binding under the names some callers use; each binds through ViewClickBinder. */
object ViewClickUtils {
    @JvmStatic
    fun setOnSingleClick(view: View, listener: View.OnClickListener?) = ViewClickBinder.bind(view, listener)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = ViewClickBinder.bind(view, listener)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = ViewClickBinder.bind(view, listener)
}
