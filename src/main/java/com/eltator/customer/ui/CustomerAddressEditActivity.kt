/*
 * Lets a user add or edit one customer's delivery address. The intent's extras give the customer
 * id, an address sequence and a prefilled address, and these go into a CommonAddressFragment
 * hosted in the fragment container. The title bar's right button is enabled only while the
 * fragment reports a complete form. It sends the fragment's address to the view model as a create
 * when the sequence is empty, and as an update otherwise.
 */
package com.eltator.customer.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.databinding.CustomerAddressEditActivityBinding
import com.eltator.customer.ui.vm.CustomerAddressEditVM
import unnamed.ActivityHolder2

/**
 * 添加，编辑收货地址
 */
class CustomerAddressEditActivity : ActivityHolder2<CustomerAddressEditActivityBinding, CustomerAddressEditVM>() {

    /**
     * Required: an empty id closes the screen as soon as the binding is ready.
     */
    private var customerId = ""
    /**
     * Empty means a new address. Any other value names the address being edited and is copied onto
     * the saved address.
     */
    private var addressSeq = ""

    /**
     * Null when the extra is absent or is not a CommonAddressInfo; it is handed to the fragment as
     * is.
     */
    private var addressInfo: CommonAddressInfo? = null

    internal var isEditMode = false

    companion object {
        const val DEFAULT_MODE = 0
    }

    private lateinit var addressFragment: CommonAddressFragment

    override fun onCreate(savedInstanceState: Bundle?) {

        // The extras are read before super.onCreate, so the fields hold them before the base
        // class's creation runs. A missing or wrongly typed extra keeps the field's default.
        intent.extras?.let {
            customerId = it["CUSTOMER_ID"] as? String ?: customerId
            addressSeq = it["address_seq"] as? String ?: addressSeq
            addressInfo = it["address_info"] as? CommonAddressInfo ?: addressInfo
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the form with the CN default country code, the prefilled address and the MATCH_PARENT
     * layout mode, and keeps it in addressFragment for later reads by the save button.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        val layoutMode = CommonAddressFragment.LayoutMode.MATCH_PARENT
        addressFragment = CommonAddressFragment().apply {
            arguments = Bundle().apply {
                putString("defaultCountryCode", "CN")
                putSerializable("address_info", addressInfo)
                putString("layout_mode", layoutMode.name)
            }
        }
        return Pair(R.id.fragment_container, addressFragment)
    }

    override fun onBindingReady() {
        if (customerId.isEmpty()) {
            finish()
            return
        }
        val bind = binding
        // For example, an addressSeq of "" gives the create title and createNewAddress; any other
        // value gives the edit title and updateAddress.
        val isCreate = addressSeq.isEmpty()
        bind.titleBar.let { bar ->
            if (isCreate) {
                bar.setTitleText(this.getString(R.string.draft_create_address))
            } else {
                bar.setTitleText(this.getString(R.string.draft_edit_address))
            }
            bar.setOnLeftIconClickCallback {
                finish()
            }
            bar.setOnRightClickCallback {
                // A null address stops the save with a failure toast and leaves the screen open.
                var ad = addressFragment.getCurrentAddress()
                if (ad == null) {
                    CustomToast.showFail(this.getString(R.string.alert_please_edit_address_information))
                    return@setOnRightClickCallback
                }
                val firstName = ad.firstName ?: ""
                // A missing last name is filled from the first name: first "Lee" with last null
                // gives both "Lee". A null first name gives an empty string.
                if (ad.lastName.isNullOrEmpty()) {
                    ad.lastName = firstName
                }
                if (isCreate) {
                    viewModel.createNewAddress(customerId, ad).observeInActivity(this) {
                        if (it != null) {
                            CustomToast.showSuccess(ResString.common_create_success.res())
                            setResult(RESULT_OK)
                        }
                        // The screen closes whatever the result. The success toast and RESULT_OK
                        // (the detail reloads on it) only follow a non-null create result or an
                        // update result of true.
                        finish()
                    }
                } else {
                    // The update targets the address by the sequence from the intent, not by any
                    // sequence the form carries.
                    ad.addressSequence = addressSeq
                    viewModel.updateAddress(customerId, ad).observeInActivity(this) {
                        if (it == true) {
                            CustomToast.showSuccess(ResString.common_edit_success.res())
                            setResult(RESULT_OK)
                        }
                        finish()
                    }
                }
            }
            // Starts disabled; the callback set below turns it on and off.
            bar.setRightEnable(false)
        }

        // Each time the fragment invokes pendingCallback, the save button's state follows
        // isFormComplete.
        addressFragment.pendingCallback = { bind.titleBar.setRightEnable(addressFragment.isFormComplete()) }
    }


}
