/*
 * Lets staff register a new VIP customer by mobile number or email. The dialog shows both inputs,
 * tracks the active one in registerTypeData, and enables confirm only while the active field has
 * text. On confirm it asks the activity-scoped CustomerInfoVM whether the contact is already
 * registered. It then either marks the field on a failed check, offers a merge through
 * ConfirmDialog, or creates the account and closes. A country-code picker and PhoneCodeWatcher
 * keep the dial code and number length in step.
 */
package com.eltator.customer.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.CountryDialog
import com.eltator.common.util.CountryUtils
import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.databinding.CustomerDialogCustomerInfoVipBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.customer.ui.vm.createVipAccount
import com.eltator.shopmanage.api.model.ShopRegisterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.bindClick
import unnamed.joinNameAndContact
import unnamed.observeInFragment
import unnamed.removePrefixOf

class CustomerInfoCreateVipDialog : BaseDialogFragment<CustomerDialogCustomerInfoVipBinding>() {

    /**
     * Obtained with activityViewModels, so the check, merge and create calls share one view model
     * instance with the host activity.
     */
    val customerInfoVm by activityViewModels<CustomerInfoVM>()
    /**
     * Fixed at OTHER, so only the OTHER branch below runs and both inputs are shown with
     * switchable tabs.
     */
    private val registerType = ShopRegisterType.OTHER
    /**
     * Holds the active tab. Only MOBILE or EMAIL is ever posted to it, and both isMobileSelected
     * and the observer below read it.
     */
    val registerTypeData = MutableLiveData<ShopRegisterType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val height: Int = metrics.heightPixels

        // Sizes the dialog to 88% of the physical screen height; a 2000 px screen gives 1760.
        setDialogHeight((height * 0.88).toInt())
        binding.apply {

            when (registerType) {
                ShopRegisterType.MOBILE -> {
                    registerTypeData.value = ShopRegisterType.MOBILE
                    customerDialogPhoneGroup.visibility = View.VISIBLE
                    customerDialogPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                ShopRegisterType.EMAIL -> {
                    registerTypeData.value = ShopRegisterType.EMAIL
                    customerDialogEmailGroup.visibility = View.VISIBLE
                    customerDialogEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                ShopRegisterType.OTHER -> {
                    // Both inputs start visible with the phone tab active, and tapping either
                    // label switches registerTypeData.
                    registerTypeData.value = ShopRegisterType.MOBILE
                    customerDialogEmailGroup.visibility = View.VISIBLE
                    customerDialogPhoneGroup.visibility = View.VISIBLE
                    customerDialogPhoneTv.setOnClickListener { registerTypeData.value = ShopRegisterType.MOBILE }
                    customerDialogEmailTv.setOnClickListener { registerTypeData.value = ShopRegisterType.EMAIL }
                }
            }

            // Runs on every tab switch. It re-evaluates confirm for the newly active field and
            // moves the selected state to the matching label.
            observeInFragment(this@CustomerInfoCreateVipDialog, registerTypeData) {
                customerDialogComplete.isVisible = false

                updateConfirmEnabled(it == ShopRegisterType.MOBILE)
                if (it == ShopRegisterType.MOBILE) {
                    customerDialogEmailTv.isSelected = false
                    customerDialogPhoneTv.isSelected = true
                } else {
                    customerDialogEmailTv.isSelected = true
                    customerDialogPhoneTv.isSelected = false
                }
            }

            customerDialogPhoneCodeLl.setOnClickListener {
                toChooseCountryCode()
            }
            // The watcher is attached before the default code is set, so assigning "+86" already
            // triggers it and caps the number at 20 − 4 = 16 digits.
            customerDialogPhoneCodeTv.addTextChangedListener(PhoneCodeWatcher(binding))
            customerDialogPhoneCodeTv.text = "+86"

            // Only digits can be typed, so the string built after the dial code stays numeric.
            customerDialogPhoneEt.keyListener = DigitsKeyListener.getInstance("0123456789")
            customerDialogPhoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each watcher passes the current tab, so typing in the inactive field cannot
                    // enable confirm.
                    updateConfirmEnabled(isMobileSelected())
                }
            })

            customerDialogEmailEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateConfirmEnabled(isMobileSelected())
                }
            })

            customerDialogCancelBtn.setOnClickListener { dismiss() }
            customerDialogConfirmBtn.bindClick {
                // The tab is captured before the coroutine starts. It decides which value is
                // checked and which field is marked if the check fails.
                val isMobile = isMobileSelected()
                lifecycleScope.launch {
                    val check = if (isMobile) {
                        // The number is sent as "00", then the dial code without "+", then the
                        // digits; for example, "+86" and "12345" give "008612345".
                        customerInfoVm.checkRegisterVip(
                            phone = "00" + customerDialogPhoneCodeTv.text.toString().removePrefixOf("+") +
                                    customerDialogPhoneEt.text
                        )
                    } else {
                        customerInfoVm.checkRegisterVip(email = customerDialogEmailEt.text.toString())
                    }
                    // null: the check failed; NULL: no existing account; otherwise offer to merge
                    if (check == null) {
                        if (isMobile) {
                            // A failed check sets the activated state on the checked field and
                            // leaves the dialog open.
                            binding.customerDialogPhoneEt.isActivated = true
                        } else {
                            binding.customerDialogEmailEt.isActivated = true
                        }
                    } else if (check !== CustomerRegisterCheck.NULL) {
                        // A missing uid becomes an empty string, which is what mergeVip then
                        // receives.
                        val uid = check.uid ?: ""
                        val contact = (if (isMobile) check.phone else check.email) ?: ""
                        // The existing account is displayed as its nickname joined with the
                        // contact of the checked type.
                        val account = joinNameAndContact(check.nickname, contact)
                        val typeName = getString(
                            if (isMobileSelected()) R.string.Common_MobilePhoneNumber else R.string.Common_Email
                        )
                        val content = getString(R.string.Common_ComfirmAccountMerge, typeName, account)
                        val confirmDialog = ConfirmDialog()
                        confirmDialog.arguments = android.os.Bundle().apply { putString("content", content) }
                        // The left button merges into the existing uid and closes this dialog
                        // without waiting for the merge callback.
                        confirmDialog.leftClickListener = {
                            customerInfoVm.mergeVip(uid) {}
                            dismiss()
                        }
                        confirmDialog.leftText = getString(R.string.Common_Reenter)
                        // The right button only clears the active input, leaving this dialog open
                        // for another entry.
                        confirmDialog.rightClickListener = {
                            if (isMobileSelected()) {
                                binding.customerDialogPhoneEt.setText("")
                            } else {
                                binding.customerDialogEmailEt.setText("")
                            }
                        }
                        confirmDialog.rightText = getString(R.string.Common_AccountMerge)
                        confirmDialog.rightTextColor = Color.parseColor("#f86140")
                        confirmDialog.show(childFragmentManager, "MergeCustomerDialog")
                    } else {
                        // With no existing account, this creates one with only the active contact,
                        // passing the other as null, and dismisses once the view model calls back.
                        if (isMobileSelected()) {
                            customerInfoVm.createVipAccount(
                                email = null, phone = "00" + binding.customerDialogPhoneCodeTv.text.toString().removePrefixOf("+") +
                                        binding.customerDialogPhoneEt.text
                            ) { dismiss() }
                        } else {
                            customerInfoVm.createVipAccount(
                                phone = null, email = binding.customerDialogEmailEt.text.toString()
                            ) { dismiss() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads countries off the main thread, treating a null result as empty, and marks the entry
     * whose "+" dial code equals the current code. Picking a country rewrites the code text, which
     * re-runs PhoneCodeWatcher.
     */
    private fun toChooseCountryCode() {
        lifecycleScope.launch {
            val allCountryCode = withContext(Dispatchers.IO) {
                CountryUtils.queryCountries(requireContext()) ?: emptyList()
            }
            val list = allCountryCode.map { country ->
                val data = CountryDialog.Data(country)
                data.isSelected = ("+" + data.country.dialCode) == binding.customerDialogPhoneCodeTv.text
                data
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", list as ArrayList<CountryDialog.Data>)
            val countryDialog = CountryDialog()
            countryDialog.arguments = bundle
            countryDialog.selectionCallback = { country ->
                binding.customerDialogPhoneCodeTv.text = "+" + country.dialCode
            }
            countryDialog.show(childFragmentManager, "toChooseCountryCode")
        }
    }

    /**
     * Returns false while registerTypeData is still null, so that state counts as email.
     */
    fun isMobileSelected() = registerTypeData.value == ShopRegisterType.MOBILE

    /**
     * Enables confirm only when the field of the given type is non-empty; the other field's
     * content is ignored.
     */
    fun updateConfirmEnabled(isMobileSelected: Boolean) {
        binding.customerDialogConfirmBtn.isEnabled = if (isMobileSelected) {
            binding.customerDialogPhoneEt.text.isNullOrEmpty().not()
        } else {
            binding.customerDialogEmailEt.text.isNullOrEmpty().not()
        }
    }

}
