package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.customer.ui.dialog.CustomerManageAllAddressDialog

/**
 * Click listener of the "look more" style entries; [kind] picks the action and [view] is the
 * view it was set on.
 * - 0: the customer address panel's "look more": opens the dialog with all the customer's
 *   addresses (it reads them from the detail screen's shared view model).
 * - 1: a button of a template message: the merchant can't act for the customer, so it shows the
 *   same customer-click toast as the other template buttons.
 */
class LookMoreClickListener(private val kind: Int, private val view: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> CustomerManageAllAddressDialog().showFromContext(view.context)
            else -> view.context.getString(R.string.Message_customerClickToast).showToast()
        }
    }
}
