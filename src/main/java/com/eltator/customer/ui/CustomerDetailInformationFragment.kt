/*
 * Shows a customer's contact details from the activity-scoped CustomerDetailVM and turns a phone
 * number or email into an outgoing intent. initViews subscribes the fragment to userDetail.
 * setPhoneEnabled switches the message and call actions together with the number's visibility.
 * launchContact builds either a dial intent or a send intent.
 */
package com.eltator.customer.ui

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.activityViewModels

import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerDetailInformationBinding
import com.eltator.customer.ui.vm.CustomerDetailVM

import unnamed.CustomerUiCallback
import unnamed.observeInFragment

class CustomerDetailInformationFragment : BaseFragment<CustomerDetailInformationBinding>() {
    private val viewModel by activityViewModels<CustomerDetailVM>()
    /**
     * Each handler is built on first access rather than when the fragment is constructed.
     */
    val emailLazy = lazy {
        ClickHandler<String>(ContactType.EMAIL)
    }
    val phoneLazy = lazy {
        ClickHandler<String>(ContactType.PHONE)
    }
    override fun initViews() {
        observeInFragment(
            this,
            viewModel.userDetail,
            CustomerUiCallback(this, 1)
        )
    }

    fun setPhoneEnabled(enabled: Boolean) {
        binding.apply {
            sendMessageTv.isEnabled = enabled
            callPhoneTv.isEnabled = enabled
            // When disabled, the number is set to GONE, so it takes no layout space at all.
            phoneTv.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    // "tel:" opens the dialer, any other scheme is sent via ACTION_SENDTO
    fun launchContact(scheme: String, value: String) {
        // The scheme is joined as it stands, so "tel:" plus 555 gives tel:555, and callers must
        // include the colon.
        val uri = Uri.parse(scheme + value)
        val intent = if (scheme == "tel:") {
            Intent(Intent.ACTION_DIAL, uri)
        } else {
            Intent(Intent.ACTION_SENDTO, uri)
        }
        // The chooser asks the user to pick a handling app each time instead of using a default.
        startActivity(Intent.createChooser(intent, ""), null)
    }
}
