package unnamed

import com.eltator.customer.api.model.DataTagLike

/** Told which tag of the tag picker list was tapped. */
fun interface OrderTagDialogListener {
    fun onTagClick(tag: DataTagLike)
}
