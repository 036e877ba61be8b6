package unnamed

import com.eltator.customer.ui.dialog.CustomerInfoCreateVipDialog

/** R8-merged callback of the create-VIP dialog: [kind] 0 takes the phone duplicate check. */
class CreateVipCallback(@JvmField val dialog: CustomerInfoCreateVipDialog, @JvmField val kind: Int) :
    (Boolean) -> Unit {
    /** A phone already registered marks the phone field (activated) as taken. */
    override fun invoke(duplicate: Boolean) {
        dialog.binding.customerDialogPhoneEt.isActivated = duplicate
    }
}
