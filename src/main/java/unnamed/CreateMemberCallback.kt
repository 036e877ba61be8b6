package unnamed

import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog

/** R8-merged callback of the create-member dialog: [kind] 0 takes the phone duplicate check. */
class CreateMemberCallback(@JvmField val dialog: CustomerCreateMemberDialog, @JvmField val kind: Int) :
    (Boolean) -> Unit {
    /** A phone already registered marks the phone field (activated) as taken. */
    override fun invoke(duplicate: Boolean) {
        dialog.binding.customerDialogPhoneEt.isActivated = duplicate
    }
}
