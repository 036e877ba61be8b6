package unnamed

import android.view.View

/**
 * A click listener that hands each click on to [listener]; [kind] is the action code its
 * caller tags the wrapper with.
 */
class ClickActionWrapper(
    val listener: View.OnClickListener,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onClick(view)
    }
}
