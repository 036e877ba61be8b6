package unnamed

import android.view.View

/** The display text of a text key sent by the server: the app's string of that name, else the key. */
object TextResolver {
    @JvmStatic
    fun resolve(key: String): String = localized(key) ?: key
}

/** Sets [listener] as the view's click listener (through the app's click binder). */
fun View.attachClickListener(listener: View.OnClickListener?) {
    ViewClickBinder.bind(this, listener)
}
