/*
 * Shows a full-screen dialog for email and SMS subscription choices. onCreate copies the contact
 * strings and status codes out of the arguments before the base onCreate runs. onViewCreated sets
 * up each row from two inputs: a null or empty account in the activity-shared view model hides the
 * row, and otherwise status 1 selects it, 4 swaps in a disabled drawable, and 5 hides it. Two
 * shared Boolean holders are passed to the toggle listeners and to the completion handler, which
 * is how state moves between those clicks. Tapping the space view dismisses without completing.
 */
package com.eltator.customer.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.databinding.CustomerSubscribeEditDialogBinding
import com.eltator.customer.ui.vm.CustomerSubscribeVM
import kotlin.jvm.internal.Ref
import unnamed.ClickHandler2
import unnamed.SubscribeToggleListener
import unnamed.bindClickListener

class CustomerSubscribeEditDialog : BaseDialogFragment<CustomerSubscribeEditDialogBinding>() {

    val viewModel: CustomerSubscribeVM by activityViewModels()
    var email = ""
    var phone = ""
    /**
     * -1 matches none of the status branches, so a missing argument leaves the row in its layout
     * default.
     */
    var emailSubscribeStatus = -1
    var smsSubscribeStatus = -1


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            space.bindClickListener { dismiss() }
            // Each ObjectRef starts with a null element, and the same two instances are handed to
            // the toggles and to the completion handler below.
            val isEmailSubscribe = Ref.ObjectRef<Boolean>()
            val isSmsSubscribe = Ref.ObjectRef<Boolean>()
            // Whether the row shows depends on the view model's account, not on the email argument
            // read in onCreate.
            if (!viewModel.emailAccount.isNullOrEmpty()) {
                when (emailSubscribeStatus) {
                    1 -> {
                        subscribeToEmail.isSelected = true
                    }
                    4 -> {
                        subscribeToEmail.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_multiple_choice_unable, 0, 0, 0
                        )
                    }
                    5 -> {
                        emailTitle.isVisible = false
                        subscribeToEmail.isVisible = false
                        // The single divider line is hidden whenever either row is hidden, whether
                        // by status 5 or by an empty account.
                        line.isVisible = false
                    }
                }
            } else {
                emailTitle.isVisible = false
                subscribeToEmail.isVisible = false
                line.isVisible = false
            }
            if (!viewModel.phoneAccount.isNullOrEmpty()) {
                when (smsSubscribeStatus) {
                    1 -> {
                        subscribeToSms.isSelected = true
                    }
                    4 -> {
                        subscribeToSms.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_multiple_choice_unable, 0, 0, 0
                        )
                    }
                    5 -> {
                        smsTitle.isVisible = false
                        subscribeToSms.isVisible = false
                        line.isVisible = false
                    }
                }
            } else {
                smsTitle.isVisible = false
                subscribeToSms.isVisible = false
                line.isVisible = false
            }
            subscribeToEmail.bindClickListener(SubscribeToggleListener(this@CustomerSubscribeEditDialog, binding, isEmailSubscribe))
            subscribeToSms.bindClickListener(SubscribeToggleListener(binding, isSmsSubscribe, this@CustomerSubscribeEditDialog))
            completeTv.bindClickListener(ClickHandler2(isEmailSubscribe, isSmsSubscribe, this@CustomerSubscribeEditDialog, 11))

        }
    }

    /**
     * The window is made full-screen and centred with its animation set here, before onViewCreated
     * runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.apply {
                setWindowAnimations(R.style.DialogAnimation)
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The type checks skip missing or wrongly typed values, so the defaults above stay in
            // place.
            it["subscribe_email"].let {
                if (it is String) email = it
            }
            it["subscribe_phone"].let {
                if (it is String) phone = it
            }
            it["email_subscribes_status"].let {
                if (it is Int) emailSubscribeStatus = it
            }
            it["sms_subscribes_status"].let {
                if (it is Int) smsSubscribeStatus = it
            }
        }
        super.onCreate(savedInstanceState)
    }

}
