package unnamed

import android.view.View
import com.eltator.customer.databinding.CustomerSubscribeEditDialogBinding
import com.eltator.customer.ui.dialog.CustomerSubscribeEditDialog
import kotlin.jvm.internal.Ref

/**
 * Toggles one subscription row of the subscription sheet and keeps the choice in [choice] for the
 * save button. The email row is built (dialog, binding, choice) and the SMS row (binding, choice,
 * dialog). A row whose status is 4 (cannot be subscribed) does not toggle.
 */
class SubscribeToggleListener private constructor(
    private val dialog: CustomerSubscribeEditDialog,
    private val binding: CustomerSubscribeEditDialogBinding,
    private val choice: Ref.ObjectRef<Boolean>,
    private val isEmail: Boolean,
) : View.OnClickListener {

    constructor(
        dialog: CustomerSubscribeEditDialog,
        binding: CustomerSubscribeEditDialogBinding,
        choice: Ref.ObjectRef<Boolean>,
    ) : this(dialog, binding, choice, true)

    constructor(
        binding: CustomerSubscribeEditDialogBinding,
        choice: Ref.ObjectRef<Boolean>,
        dialog: CustomerSubscribeEditDialog,
    ) : this(dialog, binding, choice, false)

    override fun onClick(v: View?) {
        val status = if (isEmail) dialog.emailSubscribeStatus else dialog.smsSubscribeStatus
        if (status == UNABLE) return
        val row = if (isEmail) binding.subscribeToEmail else binding.subscribeToSms
        row.isSelected = !row.isSelected
        choice.element = row.isSelected
    }

    private companion object {
        const val UNABLE = 4
    }
}
