package unnamed

import android.widget.TextView

/** Sets texts from string resources. */
object TextResourceHelper {
    @JvmStatic
    fun setTextFromResource(resId: Int, view: TextView) {
        view.setText(resId)
    }
}
