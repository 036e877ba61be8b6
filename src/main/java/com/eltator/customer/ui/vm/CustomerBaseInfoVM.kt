/*
 * Holds a customer's basic-info form, where each edited field overrides the matching value in
 * userInfo. The getters return the edit, or the loaded value when the edit is null. validateForm
 * reads every field through these getters and checks lengths, the email against the configured
 * regex and the phone with libphonenumber. It then posts the result to formValid. The phone is
 * kept without its '00' plus country code prefix and is checked against getCountryCode, which
 * falls back to 65.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.common.base.BaseBizVM
import com.eltator.configurationcenter.bean.RegexConfig
import com.eltator.customer.http.model.UserInfoDTO
import com.eltator.framework.configurationcenter.ConfigurationCenter
import java.text.SimpleDateFormat
import unnamed.AppLogger
import unnamed.StringUtils

class CustomerBaseInfoVM : BaseBizVM() {
    // Edited values; null means the value from userInfo is used
    @JvmField
    var firstName: String? = null
    @JvmField
    var lastName: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var countryCode: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var gender: Int? = null
    var verified: Boolean = false
    var birthdayMillis: Long? = null

    val userInfo = MutableLiveData<UserInfoDTO>()
    val formValid = MutableLiveData<Boolean>()

    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Warns once the text reaches the limit, not only when it passes it: with length 128, a
     * 128-character name already fails. Null text counts as length 0.
     */
    internal fun inputMaxLengthWarning(length: Int, text: String?): String? {
        return if ((text?.length ?: 0) >= length) {
            BaseViewModel.getAppResources().getString(R.string.input_max_length_warning, length)
        } else {
            null
        }
    }

    fun validateForm(): Boolean {
        val firstName = getFirstName()
        val lastName = getLastName()
        val email = getEmail()
        val phone = getPhone()
        // A form with all four fields empty is invalid, even though any one of them may be empty
        // on its own.
        if(firstName.isNullOrEmpty()
            && lastName.isNullOrEmpty()
            && email.isNullOrEmpty()
            && phone.isNullOrEmpty()) {
            formValid.postValue(false)
            return false
        }
        val firstNameValid = inputMaxLengthWarning(128, firstName) == null
        val lastNameValid = inputMaxLengthWarning(128, lastName) == null
        // An empty email passes; otherwise it must stay under 50 characters and match the
        // configured email rule.
        val emailValid = inputMaxLengthWarning(50, email) == null && (email.isNullOrEmpty() || ConfigurationCenter.getConfigHolder(RegexConfig::class.java).getConfig().isEmail(getEmail() ?: ""))
        // The phone follows the same rule, staying under 20 characters and passing isPhoneValid.
        val phoneValid = inputMaxLengthWarning(20, phone) == null && (phone.isNullOrEmpty() || isPhoneValid())
        val isValid = firstNameValid && lastNameValid && emailValid && phoneValid

        formValid.postValue(isValid)
        return isValid
    }

    fun getFirstName(): String? {
        return firstName ?: userInfo.value?.firstName
    }

    fun getLastName(): String? {
        return lastName ?: userInfo.value?.lastName
    }

    fun getEmail(): String? {
        return email ?: userInfo.value?.email
    }

    fun getCountryCode(): String {
        return countryCode ?: (userInfo.value?.countryCode?.toString() ?: "65")
    }

    fun getPhone(): String? {
        return phone ?: run {
            val number = userInfo.value?.phone?:return null
            // Strips '00' plus the stored country code: phone 006591234567 with countryCode 65
            // gives 91234567. With no country code, only a leading '00' is removed.
            number.removePrefix("00" + (userInfo.value?.countryCode?.toString() ?: ""))
        }
    }

    fun parseBirthday(): Long? {
        // Returns null when the birthday is empty or does not parse as yyyy-MM-dd.
        if (userInfo.value?.birthday.isNullOrEmpty()) return null
        return try {
            dateFormat.parse(userInfo.value!!.birthday!!)?.time
        } catch (e: Throwable) {
            null
        }
    }

    fun getGender(): Int? {
        return gender ?: userInfo.value?.gender
    }

    fun isPhoneValid(): Boolean {
        val phoneNumber = getPhone()
        if (phoneNumber.isNullOrEmpty()) return false
        val countryCode = getCountryCode()
        return try {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            val phoneNumberProto = Phonenumber.PhoneNumber()
            // toLong throws on any non-digit character, and the catch turns that into false. A
            // non-numeric country code fails the same way.
            phoneNumberProto.setNationalNumber(phoneNumber.toLong())
            phoneNumberProto.setCountryCode(countryCode.toInt())
            phoneUtil.isValidNumber(phoneNumberProto)
        } catch (e: Exception) {
            AppLogger.d("checkPhoneValid error: countryCode=$countryCode")
            false
        }
    }
}
