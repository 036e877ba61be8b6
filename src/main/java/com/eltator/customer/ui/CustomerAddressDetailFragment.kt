/*
 * Builds and fills the add/edit form for a customer address. It seeds addressFields and the
 * country, province, city and district selections from three sources in turn: the user profile,
 * the selected address and the address being edited. It then asks the view model for the address
 * template of the chosen country. Each form row in binding.formLl carries its template Prop and
 * its value TextView as view tags, and the show methods and phone matching find rows by propKey
 * through those tags. Phone suggestions from the activity-scoped CustomerInfoVM are filtered
 * against the number already in the form and given to the last AutoInputView row.
 */
package com.eltator.customer.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.util.CountryFormat
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerFragmentAddressDetailBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData
import com.eltator.customer.ui.view.AutoInputView
import com.eltator.customer.ui.vm.CustomerAddressVM
import com.eltator.customer.ui.vm.CustomerInfoVM
import kotlinx.coroutines.launch
import unnamed.AddressDetailAction
import unnamed.MultiCaseLambda
import unnamed.observeInFragment
import unnamed.setBackAction as onBackPressed
import unnamed.onClick as onClicked
import unnamed.orDefault

class CustomerAddressDetailFragment :
    BaseMvvmFragment<CustomerFragmentAddressDetailBinding, CustomerAddressVM>() {

    /**
     * Obtained through activityViewModels, so this is the same instance that any fragment of the
     * host activity gets, not one owned by this fragment.
     */
    private val infoVMLazy by activityViewModels<CustomerInfoVM>()
    internal val infoVM: CustomerInfoVM
        get() = infoVMLazy

    /**
     * Tracks whether the title bar's right button is enabled. In this class only setRightEnabled
     * writes it, and handleBack reads it to choose between leaving at once and asking first.
     */
    internal var rightEnabled = false
    /**
     * Form values keyed by names such as "mobile" or "postcode". A later put for the same key
     * replaces the earlier value, so the order of seeding in initViews decides which source wins.
     */
    @JvmField val addressFields = hashMapOf<String, String?>()
    /**
     * Set by the show methods even when no matching row exists or the fragment isn't added.
     */
    @JvmField internal var country: Country? = null
    @JvmField var province: AddressNodeResponseDTO? = null
    @JvmField var city: AddressNodeResponseDTO? = null
    @JvmField var district: AddressNodeResponseDTO? = null

    override fun initViews() {
        onBackPressed({
            this@CustomerAddressDetailFragment.handleBack()
        }, this)

        infoVM.queryAIPhoneData()

        // Each emitted suggestion list is shown from a coroutine in lifecycleScope, which is
        // cancelled when the fragment's lifecycle is destroyed.
        observeInFragment(this, infoVM.aiPhoneData) {
            lifecycleScope.launch {
                showAIPhoneData(this@CustomerAddressDetailFragment, it)
            }
        }

        binding.apply {
            // With no address under edit, the save button starts disabled and AI address data is
            // queried. Each change of the copy re-shows the current phone suggestions, so they are
            // filtered again against the form as it stands.
            if (infoVM.editingAddress == null) {
                setRightEnabled(false)
                infoVM.queryAIAddressData("edit")
                observeInFragment(this@CustomerAddressDetailFragment, infoVM.aiAddressDataCopy) {
                    lifecycleScope.launch {
                        showAIPhoneData(this@CustomerAddressDetailFragment, infoVM.aiPhoneData.value)
                    }
                }
                llTip.visibility = View.GONE
            } else {
                setRightEnabled(true)
                llTip.visibility = View.VISIBLE
                ivClose.onClicked {
                    llTip.visibility = View.GONE
                }
            }
            titleBar.apply {
                // The title chooses add or edit from selectedAddress, while the button and tip
                // state above come from editingAddress.
                setTitleText(if (infoVM.selectedAddress == null) {
                    getString(R.string.Customers_addUser)
                } else {
                    getString(R.string.Customers_editUser)
                })
                setOnLeftIconClickCallback {
                    this@CustomerAddressDetailFragment.handleBack()
                }
                // Saves the form.
                setOnRightClickCallback { AddressDetailAction(this@CustomerAddressDetailFragment, 6).invoke() }
            }
            // Registered before getAddressTemplate is called at the end of initViews.
            observeInFragment(
                this@CustomerAddressDetailFragment,
                viewModel.addressTemplates,
                CustomerAddressFormCallback(this@CustomerAddressDetailFragment, 1),
            )

            // Seeding order is profile, then selectedAddress, then editingAddress through
            // fillAddressFields, and each later source overwrites the keys it has. Example:
            // profile phone "111" and a selected address with phone "222" but no mobilePhone, then
            // an edited address with mobilePhone "333" and countryCodeStr "CN", end with mobile
            // "86333".
            val profile = infoVM.profile
            profile.userInfo?.apply {
                addressFields["mobile"] = phone
                addressFields["lastName"] = nickname
                addressFields["name"] = nickname
            }

            val selectedAddressNullable = infoVM.selectedAddress
            selectedAddressNullable?.also {selectedAddress ->
                val innerAddress = selectedAddress

                innerAddress.zipCode?.also {
                    addressFields["postcode"] = it
                }
                innerAddress.addr?.also {
                    addressFields["address1"] = it
                }
                innerAddress.addrTwo?.also {
                    addressFields["address2"] = it
                }
                innerAddress.firstName?.also {
                    addressFields["firstName"] = it
                }
                innerAddress.lastName?.also {
                    addressFields["lastName"] = it
                    addressFields["name"] = it
                }
                (innerAddress.mobilePhone ?: innerAddress.phone)?.also {
                    addressFields["mobile"] = it
                }
                innerAddress.country?.also {
                    addressFields["country"] = it
                }
                // A placeholder Country with an empty name, since only the code is known here.
                // fillAddressFields may later replace it with a named one.
                innerAddress.countryCodeStr?.also {
                    showCountry(
                        Country(name = "", countryCode = it,
                        countryInfos = emptyMap()))
                }
                innerAddress.province?.also {
                    addressFields["province"] = it
                }
                innerAddress.provinceCode?.also {
                    showProvince(AddressNodeResponseDTO(name = "", code = it, pCode = "", subNodes = null))
                }
                innerAddress.city?.also {
                    addressFields["city"] = it
                }
                innerAddress.cityCode?.also {
                    showCity(AddressNodeResponseDTO(name = "", code = it, pCode = "", subNodes = null))
                }
                innerAddress.district?.also {
                    addressFields["district"] = it
                }
                innerAddress.districtCode?.also {
                    showDistrict(AddressNodeResponseDTO(name = "", code = it, pCode = "", subNodes = null))
                }
                innerAddress.company?.also {
                    addressFields["company"] = it
                }
            }
        }

        // Runs after the selected-address block, so an address under edit overrides any key it
        // also sets.
        fillAddressFields(infoVM.editingAddress)

        // Used when no source supplied a country code: the profile regionCode, or "CN" through
        // orDefault. showCountry always assigns country, so the !! below finds a value.
        if (country == null) {
            val regionCode = infoVM.profile.userInfo?.regionCode

            val countryCode = regionCode.orDefault("CN")
            showCountry(Country(name = "", countryCode = countryCode, countryInfos = emptyMap()))
        }

        viewModel.getAddressTemplate(country!!.countryCode)
    }

    fun handleBack() {
        // Cleared on every back attempt, including when the dialog is shown and the user then
        // stays.
        infoVM.aiAddressDataCopy.value = null
        if (!rightEnabled) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }

        val titleText: String? = getString(R.string.Message_exitDelete)
        val dialogContent = getString(R.string.Message_exitDeletePopup)

        // Pops the activity's back stack, removing this screen. It is attached as the dialog's
        // left click listener.
        val onDeleteClicked = {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The title goes into the arguments only when non-null, while the content is always put.
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                titleText?.let {
                    putString("title", it)
                }
                putString("content", dialogContent)
            }
            // The right (Exit) button leaves the screen.
            leftClickListener = onDeleteClicked
            rightText = this@CustomerAddressDetailFragment.getString(R.string.Common_Exit)
            rightTextColor = Color.parseColor("#F86140")
        }.show(parentFragmentManager, "onBack")
    }

    /**
     * True only when the "mobile" row has interactionType 2 and its TextView text equals the two
     * parts joined. Example: "86" and "13800000000" match the text "8613800000000". If any lookup
     * yields null, the left side becomes the string "null", so ordinary input gives false.
     */
    internal fun isMobileMatching(countingCode: String?, mobileConcat: String?): Boolean {
        return findFormItem("mobile")
            ?.let { view ->
                getPropFromView(view)
                    ?.takeIf { it.interactionType == 2 }
                    ?.let {
                        findPropTextView(view)
                    }
            }?.text.toString() == "$countingCode$mobileConcat"
    }

    internal fun findPropTextView(parentView: View): TextView? = parentView.getTag(R.id.customer_tag_id_prop_tv) as? TextView

    fun getPropFromView(view: View): EcAddrTmplInfoDTO.Prop? = view.getTag(R.id.customer_tag_id_prop) as? EcAddrTmplInfoDTO.Prop

    /**
     * Returns null when the fragment isn't added. Otherwise it scans only direct children of
     * formLl and returns the first one whose Prop has the given propKey; rows without a Prop tag
     * never match.
     */
    fun findFormItem(propKey: String) : View? {
        if (!isAdded) {
            return null
        }

        val childCount = binding.formLl.childCount
        repeat(childCount) {
            val child = binding.formLl.getChildAt(it)
            val prop = getPropFromView(child)
            if (prop?.propKey == propKey) {
                return child
            }
        }
        return null
    }

    /**
     * Keeps the flag and the title bar button in step.
     */
    fun setRightEnabled(enabled: Boolean) {
        rightEnabled = enabled
        binding.titleBar.setRightEnable(enabled)
    }

    /**
     * Stores the country, then updates the row text only when a "country" row exists with
     * interactionType 1. The return inside the inline also lambda leaves showCountry itself, so
     * rows of other interaction types keep their text.
     */
    fun showCountry(country: Country?) {
        this.country = country
        this.findFormItem("country")
            ?.also {
                this.getPropFromView(it).also { prop ->
                    if (prop?.interactionType != 1) {
                        return
                    }
                }

                findPropTextView(it)?.also { tv ->
                    tv.text = this.country?.nameWithLocale
                }
            }
    }

    /**
     * Same pattern as showCountry, applied to the "province" row.
     */
    fun showProvince(province: AddressNodeResponseDTO?) {
        this.province = province
        findFormItem("province")
            ?.also {
                this.getPropFromView(it).also { prop ->
                    if (prop?.interactionType != 1) {
                        return
                    }
                }
                findPropTextView(it)?.also { tv ->
                    tv.text = this.province?.getNameWithLocale()
                }
            }
    }

    /**
     * Same pattern as showCountry, applied to the "city" row.
     */
    fun showCity(city: AddressNodeResponseDTO?) {
        this.city = city
        this.findFormItem("city")
            ?.also {
                this.getPropFromView(it).also { prop ->
                    if (prop?.interactionType != 1) {
                        return
                    }
                }
                findPropTextView(it)?.also { tv ->
                    tv.text = this.city?.getNameWithLocale()
                }
            }
    }

    /**
     * Same pattern as showCountry, applied to the "district" row.
     */
    fun showDistrict(district: AddressNodeResponseDTO?) {
        this.district = district
        this.findFormItem("district")
            ?.also {
                this.getPropFromView(it).also { prop ->
                    if (prop?.interactionType != 1) {
                        return
                    }
                }
                findPropTextView(it)?.also { tv ->
                    tv.text = this.district?.getNameWithLocale()
                }
            }
    }

    /**
     * Does nothing for null. Unlike the selected-address block in initViews, it never sets
     * firstName or address2, and the location show methods receive the stored names rather than
     * empty ones.
     */
    fun fillAddressFields(userAddress: UserProfileResponse.UserAddressDTO?) {
        userAddress?.apply {
            if (this.zipCode != null) {
                addressFields["postcode"] = this.zipCode
            }
            if (this.addr != null) {
                addressFields["address1"] = this.addr
            }
            if (this.lastName != null) {
                addressFields["lastName"] = this.lastName
                addressFields["name"] = this.lastName
            }
            // The mobile value is prefixed with the dialling code that libphonenumber gives for
            // countryCodeStr. Example: "CN" plus "13800000000" gives "8613800000000". Without
            // countryCodeStr, only the bare number is stored.
            if (this.mobilePhone != null) {
                val countryCodeStr = this.countryCodeStr
                var phoneNumber: String? =  null
                if (countryCodeStr != null) {
                    phoneNumber =
                        PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCodeStr).toString()
                }
                addressFields["mobile"] = "${phoneNumber ?: ""}${this.mobilePhone}"
            }
            if (this.country != null) {
                addressFields["country"] = this.country
            }
            // The display name comes from CountryFormat, and through orDefault it falls back to
            // the address's country text or an empty string.
            this.countryCodeStr?.also {
                val countryName = CountryFormat.getCountryName(it)
                showCountry(Country(countryName.orDefault(this.country ?: ""), countryCode = it,
                    countryInfos = emptyMap()))
            }

            if (this.province != null) {
                addressFields["province"] = this.province
            }

            val dtoProv = this.provinceCode
            if (dtoProv != null) {
                showProvince(
                    AddressNodeResponseDTO(
                        name = this.province ?: "",
                        code = dtoProv,
                        pCode = "",
                        subNodes = null)
                )
            }

            if (this.city != null) {
                addressFields["city"] = this.city
            }
            this.cityCode?.also {
                showCity(
                    AddressNodeResponseDTO(
                        name = this.city ?: "",
                        code = it,
                        pCode = "",
                        subNodes = null)
                )
            }

            if (this.district != null) {
                addressFields["district"] = this.district
            }
            this.districtCode?.also {
                showDistrict(
                    AddressNodeResponseDTO(
                        name = this.district ?: "",
                        code = it,
                        pCode = "",
                        subNodes = null)
                )
            }

            if (this.company != null) {
                addressFields["company"] = this.company
            }
        }
    }


    companion object {
        /**
         * Static so it receives the fragment explicitly, as both observers in initViews call it.
         */
        @JvmStatic fun showAIPhoneData(
            fragment: CustomerAddressDetailFragment,
            aiPhone: List<CustomerAIPhoneVBData>?,
        ) {
            // A null list leaves any current suggestions unchanged.
            val aiPhoneListEnsured = aiPhone ?: return

            // Only suggest numbers that differ from the one already in the form
            val tempPhoneData = aiPhoneListEnsured
                .filter {
                    val countryCode = it.countryCode

                    // Converts each suggestion's region code to its dialling code so it can be
                    // compared with the form text, which isMobileMatching expects as code plus
                    // number.
                    val regionCode = if (countryCode != null) {
                        val phoneUtil = PhoneNumberUtil.getInstance()

                        phoneUtil.getCountryCodeForRegion(countryCode)
                            .toString()
                    } else {
                        null
                    }

                    !fragment.isMobileMatching(regionCode, it.phoneNumber)
                }
                .takeIf { it.isNotEmpty() }
                ?: return

            // No suggestions remain after filtering means an early return, so the view is not
            // shown with an empty list.
            val binding = fragment.binding
            var autoInputView: AutoInputView? = null
            if (fragment.isAdded) {
                binding.formLl
                    .apply {
                        // Scans from the last child backwards and stops at the first
                        // AutoInputView, so the lowest such row in the form is used. Nothing is
                        // found when the fragment isn't added.
                        for (i in childCount - 1 downTo 0) {
                            val child = getChildAt(i)
                            if (child is AutoInputView) {
                                autoInputView = child
                                break
                            }
                        }
                    }
            }

            // If no AutoInputView row exists, the filtered list is dropped.
            autoInputView?.also { aiv ->
                with(aiv) {
                    visibility = View.VISIBLE
                    setPhoneData(tempPhoneData)
                    // Both listeners are replaced on each call, so only the latest fragment and
                    // view are captured.
                    closeListener = { AddressDetailAction(fragment, 0).invoke() }
                    selectPhoneListener = { code, phone -> MultiCaseLambda(2, fragment, aiv).invoke(code, phone) }
                }
            }
        }
    }
}
