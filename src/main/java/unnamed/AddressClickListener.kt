package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.ui.CustomerAddressDetailFragment
import com.eltator.customer.ui.dialog.CustomerPressAddressDialog

/**
 * The two buttons of the pressed-address pop-up: [kind] 0 opens the pressed address in the address
 * form, 1 asks before deleting it.
 */
class AddressClickListener(
    private val dialog: CustomerPressAddressDialog,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = dialog.viewModel
        when (kind) {
            0 -> {
                // The form edits the address that was pressed.
                viewModel.editingAddress = viewModel.selectedAddress
                dialog.requireActivity().supportFragmentManager.beginTransaction().run {
                    add(R.id.customer_flContainer, CustomerAddressDetailFragment(), "toEditAddress")
                    addToBackStack(null)
                    commitAllowingStateLoss()
                }
                dialog.dismiss()
            }
            else -> {
                val pressDialog = dialog
                val title = pressDialog.getString(R.string.Customers_deleteAddress)
                val content = pressDialog.getString(R.string.customer_address_delete_tips)
                val delete = pressDialog.getString(R.string.Common_Delete)
                val confirm = ConfirmDialog().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putString("content", content)
                    }
                    // The right button, named Delete, deletes the address and closes the pop-up.
                    leftClickListener = { ActionDispatcher3(pressDialog, 1).invoke() }
                    rightText = delete
                    rightTextColor = Color.parseColor("#F86140")
                }
                confirm.show(pressDialog.parentFragmentManager, "toDeleteAddress")
            }
        }
    }
}
