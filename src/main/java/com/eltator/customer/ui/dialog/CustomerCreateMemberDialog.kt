/*
 * Runs a dialog that adds a member by mobile number or email, checks whether that contact is
 * already registered, and then either creates the account or offers to merge with the existing
 * one. The selected input mode lives in registerTypeData, which drives the label colours, the save
 * button's enabled state and which field the save flow reads. The area-code text feeds
 * PhoneLengthWatcher, which resizes the phone field's length limit on every change. onViewCreated
 * sets the mode before observing it and attaches the watcher before writing the first code, so the
 * first state is applied without any user input.
 */
package com.eltator.customer.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.CountryDialog
import com.eltator.common.util.CountryUtils
import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.databinding.CustomerDialogCustomerCreateMemberBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.customer.ui.vm.createVipAccount
import com.eltator.shopmanage.api.model.ShopRegisterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.joinNameAndContact
import unnamed.observeInFragment

class CustomerCreateMemberDialog : BaseDialogFragment<CustomerDialogCustomerCreateMemberBinding>() {

    internal val customerInfoVM: CustomerInfoVM by activityViewModels()

    /**
     * Fixed to OTHER, so the setup below shows both the phone and the email inputs and lets the
     * user switch between them.
     */
    private val registerType = ShopRegisterType.OTHER

    /**
     * Holds the active input mode and is read by isMobileSelected(); it stays null until
     * onViewCreated sets it.
     */
    private val registerTypeData: MutableLiveData<ShopRegisterType> = MutableLiveData<ShopRegisterType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
        // When the queried data arrives with a non-empty area list, the country-code picker opens
        // by itself; a null result or an empty list leaves the dialog as it is.
        customerInfoVM.queryAIPhoneData()
        observeInFragment(this, customerInfoVM.aiPhoneData) {
            if (it?.areaList.isNullOrEmpty()) {
                return@observeInFragment Unit
            }
            toChooseCountryCode()
        }
        binding.run {
            // Closes the dialog without any check or request.
            tvCreateCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvCreateSave.setOnClickListener {
                /**
                 * 手机注册-判断电话是否被注册
                 *
                 * 被注册，走合并账号流程
                 * 未被注册，正常添加用户流程
                 */
                val isMobileSelected = isMobileSelected()
                // The mode is captured before launching, so the check uses the mode at click time;
                // lifecycleScope cancels the suspend call when the fragment's lifecycle ends.
                lifecycleScope.launch {
                    checkCustomerRegistration(isMobileSelected, this@run)
                }
            }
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
                    // OTHER starts in mobile mode; tapping either label switches the mode, and the
                    // observer below reacts to it.
                    registerTypeData.value = ShopRegisterType.MOBILE
                    customerDialogPhoneGroup.visibility = View.VISIBLE
                    customerDialogEmailGroup.visibility = View.VISIBLE
                    customerDialogPhoneTv.setOnClickListener {
                        registerTypeData.value = ShopRegisterType.MOBILE
                    }
                    customerDialogEmailTv.setOnClickListener {
                        registerTypeData.value = ShopRegisterType.EMAIL
                    }
                }
            }

            // The value is already set, so LiveData delivers it when observing starts; this
            // colours the labels and sets the save button's first enabled state.
            observeInFragment(this@CustomerCreateMemberDialog, registerTypeData) {

                if (it == ShopRegisterType.MOBILE) {
                    customerDialogPhoneTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.CM_1022FF))
                    customerDialogEmailTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.CM_BBC3C8))
                } else {
                    customerDialogPhoneTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.CM_BBC3C8))
                    customerDialogEmailTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.CM_1022FF))
                }
                updateSaveButton(it == ShopRegisterType.MOBILE)

            }

            customerDialogPhoneCodeLl.setOnClickListener {
                toChooseCountryCode()
            }
            // Attached before "+86" is written on the next line, so that first write already
            // installs the length filter: "+86" gives "0086", 4 characters, which leaves 16 digits
            // for the number.
            customerDialogPhoneCodeTv.addTextChangedListener(PhoneLengthWatcher(this))
            customerDialogPhoneCodeTv.text = "+86"
            // Limits the phone field to the digits 0 to 9.
            customerDialogPhoneEt.keyListener = DigitsKeyListener.getInstance("0123456789")
            customerDialogPhoneEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit in either field rechecks the save button against the currently
                    // selected mode, not against the field being edited.
                    updateSaveButton(isMobileSelected())
                }
            })
            customerDialogEmailEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSaveButton(isMobileSelected())
                }
            })
        }
    }

    private fun isMobileSelected() = registerTypeData.value == ShopRegisterType.MOBILE

    /**
     * Enables save only when the field of the given mode is non-empty; the other field is ignored.
     */
    private fun updateSaveButton(isMobile: Boolean) {
        binding.tvCreateSave.isEnabled = when {
            isMobile -> !binding.customerDialogPhoneEt.text.isNullOrEmpty()
            else -> !binding.customerDialogEmailEt.text.isNullOrEmpty()
        }
    }

    /**
     * 区号变化时，限制手机号输入长度，使 "00" + 区号 + 手机号 总长不超过 20
     */
    class PhoneLengthWatcher(private val binding: CustomerDialogCustomerCreateMemberBinding) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The code's "+" is swapped for "00" so that the length matches the submitted phone
            // string, e.g. "+1" becomes "001", 3 characters, leaving 17 digits.
            val phoneLength = 20 - ("00" + s.toString().removePrefix("+")).length

            // Replaces any filters the phone field had before with this single length limit.
            binding.customerDialogPhoneEt.filters = arrayOf(InputFilter.LengthFilter(phoneLength))
        }
    }

    /**
     * Three outcomes drive the flow: null marks the checked field as activated, the NULL object
     * (compared by identity) means the contact is not registered and an account is created, and
     * any other result starts the merge prompt.
     */
    private suspend fun checkCustomerRegistration(isMobile: Boolean, binding: CustomerDialogCustomerCreateMemberBinding) {
        val check = when {
            isMobile -> {
                // The phone is sent as "00" plus the code without "+" plus the digits, e.g. "+86"
                // and "12345" give "008612345".
                customerInfoVM.checkRegisterVip(phone =
                "00${binding.customerDialogPhoneCodeTv.text.toString()
                    .removePrefix("+")}${binding.customerDialogPhoneEt.text}"
                )
            }
            else -> customerInfoVM.checkRegisterVip(email = binding.customerDialogEmailEt.text.toString())
        }

        when {
            check == null -> {
                when {
                    isMobile -> this.binding.customerDialogPhoneEt.isActivated = true
                    else -> this.binding.customerDialogEmailEt.isActivated = true
                }
            }
            check === CustomerRegisterCheck.NULL -> {
                when {
                    // The create branch reads the mode again from registerTypeData and rereads the
                    // field, rather than using the captured isMobile.
                    isMobileSelected() ->
                        customerInfoVM.createVipAccount(email = null, phone = "00${this.binding.customerDialogPhoneCodeTv.text.toString()
                            .removePrefix("+")}${this.binding.customerDialogPhoneEt.text}") {
                            dismissAllowingStateLoss()
                        }

                    else -> customerInfoVM.createVipAccount(phone = null, email = this.binding.customerDialogEmailEt.text.toString()) {
                        dismissAllowingStateLoss()
                    }
                }
            }
            else -> {
                //如被注册，走合并用户流程
                val uid = check.uid.orEmpty()
                val name = check.nickname
                // The contact shown in the prompt comes from the check result, chosen by the mode
                // captured at click time; a missing value becomes an empty string.
                val contact = if (isMobile) check.phone.orEmpty() else check.email.orEmpty()
                val userInfo = joinNameAndContact(name, contact)
                val mergeWithStr = if (isMobileSelected()) getString(R.string.Common_MobilePhoneNumber) else getString(
                    R.string.Common_Email
                )
                // The prompt text combines the label of the contact kind with the joined name and
                // contact of the account that was found.
                val content = getString(R.string.Common_ComfirmAccountMerge, mergeWithStr, userInfo)
                val mergeDialog = ConfirmDialog()
                mergeDialog.arguments = Bundle().apply { putString("content", content) }
                // The left action merges with the found uid and dismisses this dialog in
                // mergeVip's callback.
                mergeDialog.leftClickListener = { customerInfoVM.mergeVip(uid) { dismissAllowingStateLoss() } }
                mergeDialog.leftText = getString(R.string.Common_Reenter)
                // The right action only clears the active input and leaves this dialog open, so
                // another contact can be entered.
                mergeDialog.rightClickListener = {
                    if (isMobileSelected()) {
                        this.binding.customerDialogPhoneEt.setText("")
                    } else {
                        this.binding.customerDialogEmailEt.setText("")
                    }
                }
                mergeDialog.rightText = getString(R.string.Common_AccountMerge)
                mergeDialog.rightTextColor = Color.parseColor("#f86140")
                mergeDialog.show(parentFragmentManager, "MergeCustomerDialog")
            }
        }
    }

    /**
     * Loads the countries on the IO dispatcher, marks the entry whose "+" plus dial code exactly
     * matches the current code text, and opens the picker; a chosen country rewrites the code
     * text, which makes PhoneLengthWatcher resize the phone limit.
     */
    private fun toChooseCountryCode() {
        lifecycleScope.launch {
            val countries = withContext(Dispatchers.IO) {
                // A null country list becomes empty, so the picker then opens with no entries.
                CountryUtils.queryCountries(requireContext()).orEmpty()
            }
            val data = arrayListOf<CountryDialog.Data>().apply {
                countries.forEach { country ->
                    add(
                        CountryDialog.Data(country = country).apply {
                            isSelected = ("+" + this.country.dialCode).equals(
                                binding.customerDialogPhoneCodeTv.text.toString(),
                            )
                        }
                    )
                }
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            val countryDialog = CountryDialog()
            countryDialog.arguments = bundle
            countryDialog.selectionCallback = { country ->
                binding.customerDialogPhoneCodeTv.text = "+" + country.dialCode
            }
            countryDialog.show(parentFragmentManager, "toChooseCountryCode")
        }
    }

    /**
     * 判断当前区号和手机号是否与参数相同
     *
     * @param phoneCode 区号（不含 "+"）
     * @param phone 手机号
     */
    fun isSamePhone(phoneCode: String, phone: String): Boolean {
        // Both parts must match exactly; phoneCode is compared with "+" prepended, so "86" matches
        // the shown "+86".
        return binding.customerDialogPhoneCodeTv.text.toString() == "+$phoneCode" &&
                binding.customerDialogPhoneEt.text.toString() == phone
    }


}
