package unnamed

import android.view.View

/**
 * The delete button of the product at [position] in the conversation input's attachment row
 * ([kind] names the row type): it asks the binder's owner to remove that item.
 */
class ClickListener(
    private val position: Int,
    val kind: Int,
    private val binder: SendProductBinder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.owner?.onItemClick(position)
    }
}
