package unnamed

import android.view.View
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog

/**
 * Clicks of the customer picker: kind 1 (the clear button) empties the search field, any other
 * kind (the blank area beside the panel) closes the picker.
 */
class CustomerClickListener(private val dialog: DraftSelectCustomerDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> dialog.binding.edtSearch.setText("")
            else -> dialog.dismiss()
        }
    }
}
