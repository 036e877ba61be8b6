/*
 * Lets the user edit the phone, email, gender and birthday of the profile held by the
 * activity-scoped CustomerInfoVM. On open, the fields are filled from the profile and the view
 * model is asked for phone data; when that data arrives with non-empty info, the gender picker
 * opens. Saving checks phone and email through checkBindPhoneOrEmail and calls updateProfile only
 * when both checks return CustomerRegisterCheck.NULL; otherwise the failing fields are marked.
 * Nested text watchers clear those marks and set the edited flag as the user types, and the
 * country-code watcher resizes the phone field's length limit.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.CountryDialog
import com.eltator.common.util.CountryUtils
import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.databinding.CustomerDialogCustomerInfoEditBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GenderSelectListener
import unnamed.observeInFragment

class CustomerInfoEditDialog : BaseDialogFragment<CustomerDialogCustomerInfoEditBinding>() {
    internal val viewModel: CustomerInfoVM by activityViewModels()
    /**
     * Starts at UNKNOWN, is replaced by the profile gender on open and by each pick from the
     * gender dialog, and drives the gender label.
     */
    private val genderData = MutableLiveData(GENDER.UNKNOWN)
    private val birthdayData = MutableLiveData<String>()
    /**
     * Set to true only by the phone and email watchers; they are attached after the fields are
     * filled, so the initial setText calls do not set it.
     */
    private var edited = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Copied before the observer below is attached, so the first label it shows is the profile
        // gender.
        genderData.value = viewModel.profile.gender
        viewModel.queryAIPhoneData()
        // Null data or empty info returns early, so the picker opens only for usable phone data.
        observeInFragment(viewModel.aiPhoneData) {
            if (null == it || TextUtils.isEmpty(it.info)) return@observeInFragment
            showGenderDialog()
        }

        with(binding) {
            viewModel.profile.userInfo?.apply {
                phone?.apply {
                    // stored phone is "00" + country code + number
                    countryCode?.let {
                        // With countryCode "86", the first 4 characters ("0086") are skipped and
                        // only the local number is shown; an empty phone shows empty.
                        customerInfoPhoneEt.setText(drop(it.length + 2))
                    }
                }
                customerInfoEmailEt.setText(email)
                birthdayData.value = birthday
                // A null or blank code falls back to "+86"; "44" becomes "+44". PhoneCodeWatcher
                // is attached after this, so this first value does not run it.
                customerInfoPhoneCodeTv.text = countryCode?.takeIf { raw -> !raw.isBlank() }?.let { s -> "+$s" } ?: "+86"
            }

            tvEditCancel.setOnClickListener {
                dismiss()
            }

            tvEditSave.setOnClickListener {
                // Field text is read at click time, before the coroutine starts.
                val phone = customerInfoPhoneEt.text.toString()
                val email = customerInfoEmailEt.text.toString()
                lifecycleScope.launch {
                    checkContactInfo(phone, email)
                }
            }
            customerInfoGenderTv.setOnClickListener {
                showGenderDialog()
            }
            customerInfoBirthdayTv.setOnClickListener {
            }
            customerInfoPhoneCodeLl.setOnClickListener {
                lifecycleScope.launch {
                    toChooseCountryCode()
                }
            }
            customerInfoPhoneCodeTv.addTextChangedListener(PhoneCodeWatcher(binding))
            with(customerInfoPhoneEt) {
                // Limits typed characters to the ten digits.
                keyListener = DigitsKeyListener.getInstance("0123456789")
                addTextChangedListener(PhoneTextWatcher(this, binding, this@CustomerInfoEditDialog))
            }
            with(customerInfoEmailEt) {
                addTextChangedListener(EmailTextWatcher(this, binding, this@CustomerInfoEditDialog))
            }
            genderData.observe(viewLifecycleOwner) {
                customerInfoGenderTv.text = it?.name
            }
            birthdayData.observe(viewLifecycleOwner) {
                customerInfoBirthdayTv.text = it
            }
        }
    }

    private fun showGenderDialog() {
        // The tag lookup stops a second picker from opening when both the phone-data observer and
        // a label click ask for one.
        if (childFragmentManager.findFragmentByTag("genderselector") != null) return
        CustomerInfoGenderDialog().apply {
            arguments = Bundle().apply { putSerializable("arg_gender", genderData.value ?: GENDER.UNKNOWN) }
            listener = GenderSelectListener { gender ->
                genderData.value = gender
            }
        }.show(childFragmentManager, "genderselector")
    }

    /**
     * Compares against the label with its "+" prefix: phoneCode "86" matches only a label reading
     * exactly "+86", with the phone field equal to phone.
     */
    internal fun isPhoneMatch(phoneCode: String, phone: String): Boolean {
        return binding.customerInfoPhoneCodeTv.text.toString() == "+$phoneCode" && binding.customerInfoPhoneEt.text.toString() == phone
    }

    /**
     * Each country is marked selected when "+dialCode" equals the current label. A selection
     * rewrites the label, which runs PhoneCodeWatcher and resets the phone length limit.
     */
    private suspend fun toChooseCountryCode() {
        val list = loadAllCountryCodes().map {
            CountryDialog.Data(it).apply {
                isSelected =
                    "+${country.dialCode}" == binding.customerInfoPhoneCodeTv.text.toString()
            }
        }
        val onSelected: (CountryUtils.Country) -> Unit = { country ->
            binding.customerInfoPhoneCodeTv.text = "+${country.dialCode}"
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("data", list as ArrayList<CountryDialog.Data>)
        val dialog = CountryDialog()
        dialog.arguments = bundle
        dialog.selectionCallback = onSelected
        dialog.show(parentFragmentManager, "toChooseCountryCode")
    }

    private suspend fun loadAllCountryCodes(): List<CountryUtils.Country> =
        withContext(Dispatchers.IO) {
            // The query runs on the IO dispatcher; a null result becomes an empty list.
            CountryUtils.queryCountries(requireContext()) ?: emptyList()
        }

    /**
     * With label "+86" and phone "13800000000", the phone check gets "008613800000000". The two
     * checks run one after the other in the calling coroutine.
     */
    private suspend fun checkContactInfo(phone: String, email: String) {
        val phoneCheck = viewModel.checkBindPhoneOrEmail(
            "00${binding.customerInfoPhoneCodeTv.text.toString().removePrefix("+")}$phone",
            null
        )
        val emailCheck = viewModel.checkBindPhoneOrEmail(null, email)
        if (emailCheck == CustomerRegisterCheck.NULL && phoneCheck == CustomerRegisterCheck.NULL) {
            // A blank phone field saves "" instead of a bare "00" plus code; dismiss is passed as
            // the callback for updateProfile.
            viewModel.updateProfile(
                if (binding.customerInfoPhoneEt.text.toString()
                        .isBlank()
                ) "" else "00${binding.customerInfoPhoneCodeTv.text.toString()
                    .removePrefix("+")}${binding.customerInfoPhoneEt.text}",
                binding.customerInfoEmailEt.text.toString(),
                genderData.value ?: GENDER.UNKNOWN, birthdayData.value,
                { dismiss() }
            )
        } else {
            // A null check result only activates the field, with no message; a result with a
            // non-blank phone also shows the error text.
            if (phoneCheck == null) {
                binding.customerInfoPhoneEt.isActivated = true
            } else if (!phoneCheck.phone.isNullOrBlank()) {
                binding.customerInfoPhoneEt.isActivated = true
                binding.customerInfoPhoneEtErr.visibility = View.VISIBLE
                binding.customerInfoPhoneEtErr.text =
                    getString(R.string.appMC_errorphoneno)
            }
            // Same rule as the phone branch, keyed on the email of the check result.
            if (emailCheck == null) {
                binding.customerInfoEmailEt.isActivated = true
            } else if (!emailCheck.email.isNullOrBlank()) {
                binding.customerInfoEmailEt.isActivated = true
                binding.customerInfoEmailEtErr.visibility = View.VISIBLE
                binding.customerInfoEmailEtErr.text = getString(R.string.appMC_erroremail)
            }
        }
    }

    /**
     * On every change, removes the activated state and hides the error text set by
     * checkContactInfo, and marks the dialog as edited.
     */
    private class EmailTextWatcher(
        private val editText: EditText,
        private val binding: CustomerDialogCustomerInfoEditBinding,
        private val dialog: CustomerInfoEditDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            editText.isActivated = false
            binding.customerInfoEmailEtErr.visibility = View.GONE
            dialog.edited = true
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Mirrors EmailTextWatcher for the phone field and its error text.
     */
    private class PhoneTextWatcher(
        private val editText: EditText,
        private val binding: CustomerDialogCustomerInfoEditBinding,
        private val dialog: CustomerInfoEditDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            editText.isActivated = false
            binding.customerInfoPhoneEtErr.visibility = View.GONE
            dialog.edited = true
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Runs on each change to the code label and replaces the phone field's filters with a single
     * length filter.
     */
    private class PhoneCodeWatcher(
        private val binding: CustomerDialogCustomerInfoEditBinding,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // the full number "00" + code + phone is limited to 20 characters
            val phoneCode = "00${s.toString().removePrefix("+")}"
            // "+86" gives "0086", 4 characters, leaving 16 digits; "+1" gives "001", leaving 17.
            val phoneLength = 20 - phoneCode.length
            binding.customerInfoPhoneEt.filters = arrayOf(InputFilter.LengthFilter(phoneLength))
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}
