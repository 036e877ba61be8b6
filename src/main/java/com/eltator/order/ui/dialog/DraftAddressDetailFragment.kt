/*
 * Shows an address form built from a template of props, then either hands the entered address to a
 * listener or saves it on the server as an order's receiver address. onViewCreated reads the
 * arguments and copies any address being edited into fieldValues and the country, province, city
 * and district nodes. It then calls viewModel.loadCountry, and when addressTemplateProps emits,
 * each prop becomes a row in formLl that is filled once from fieldValues. The region setters are
 * chained: setting a province reloads cities and setting a city reloads districts. On save, field
 * text is read back through view tags, and orderEdit picks buildReq or saveOrderAddress.
 */
package com.eltator.order.ui.dialog

import com.eltator.framework.http.HttpManager

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.order.api.model.OrderReceiverAddressSaveReq
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.order.api.model.draft.EditAddressDetail
import com.eltator.order.databinding.OrderDialogDraftAddressDetailBinding
import com.eltator.order.ui.utils.CustomerInfoHelper
import com.eltator.order.ui.vm.DraftAddressDetailVM
import kotlinx.coroutines.launch
import unnamed.BundleKey
import unnamed.DimensionUtils
import unnamed.OrderApi
import unnamed.StartupHelper
import unnamed.observeInFragment

class DraftAddressDetailFragment : BaseMvvmDialogFragment<OrderDialogDraftAddressDetailBinding, DraftAddressDetailVM>() {
    /**
     * Only used to choose the title text; it has no effect on what is saved.
     */
    private var billAddress: Boolean = false
    var saveCallback: (() -> Unit)? = null
    var orderEdit = false
    /**
     * Mirrors the title bar's save button and is written only through setRightEnabled.
     */
    @JvmField var rightEnabled: Boolean = false

    /**
     * The selected region nodes supply only the codes of a saved address; the names are read from
     * the field text at save time.
     */
    private var country: Country? = null
    private var province: AddressNodeResponseDTO? = null
    private var city: AddressNodeResponseDTO? = null
    private var district: AddressNodeResponseDTO? = null

    var addressListener: AddressSaveCallback? = null
    /**
     * Read only by saveOrderAddress; they stay empty strings when the arguments lack them.
     */
    var mainOrderSeq = ""
    var orderSeq = ""

    /**
     * Prefill values keyed by template propKey. A row reads its entry only once, when it is
     * created, so entries added after the template props arrive are not shown.
     */
    private val fieldValues = HashMap<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments every flag and sequence keeps its default.
        arguments?.run {
            billAddress = getBoolean("IS_BILL_ADDRESS")
            (getSerializable("EDIT_ADDRESS") as? EditAddressDetail)?.run {
                viewModel.editAddress = this
            }
            orderEdit = getBoolean("IS_ORDER_EDIT")
            mainOrderSeq = getString("MAIN_ORDER_SEQ", "")
            orderSeq = getString("ORDER_SEQ", "")
        }

        binding.titleBar.run {
            // Two flags pick one of four titles, e.g. no userAddress and billAddress true gives
            // draft_create_pay_address.
            setTitleText(viewModel.editAddress.userAddress.let {
                if (it == null) {
                    if (billAddress) {
                        getString(R.string.draft_create_pay_address)
                    } else {
                        getString(R.string.draft_create_address)
                    }
                } else {
                    if (billAddress) {
                        getString(R.string.draft_edit_pay_address)
                    } else {
                        getString(R.string.draft_edit_address)
                    }
                }
            })
            setOnLeftIconClickCallback {
                showExitConfirmDialog()
            }
            setOnRightClickCallback {
                // Order edits are saved through the API; otherwise the address only goes back to
                // addressListener.
                if (orderEdit) saveOrderAddress() else buildReq()
            }
        }
        // Save starts disabled for a new address and enabled for one being edited, as the customer
        // address form does; an edit of any field (typed or picked) enables it.
        setRightEnabled(viewModel.editAddress.userAddress != null)

        // Props are added in ascending displayOrder, and sortedBy places a null displayOrder
        // first.
        observeInFragment(this, viewModel.addressTemplateProps) { props ->
            props.sortedBy { it?.displayOrder }.forEach { prop ->
                val fieldView = binding.formLl.addField(prop)
                // Both the row and its value view carry the prop, so findFieldView and the save
                // methods can map a row to its propKey. getPropTag casts without a null check, so
                // every child of formLl needs this tag.
                fieldView.setTag(R.id.order_tag_id_prop, prop)
                val valueTv = fieldView.getValueView()
                valueTv?.setTag(R.id.order_tag_id_prop, prop)
                // Null when the edited address had no value for this key, or when creating a new
                // address.
                val fieldValue = fieldValues[prop.propKey]
                when (prop.interactionType) {
                    AddressTemplateInteractionType.SELECTION -> {
                        // The phone field shows a fixed prefix rather than any stored value.
                        if (prop.propKey == "phone") {
                            valueTv?.text = "+852"
                        } else {
                            valueTv?.text = fieldValue
                        }
                    }
                    AddressTemplateInteractionType.POPUP -> {
                        if (prop.propKey == "country") {
                            fieldView.setOnClickListener {
                                lifecycleScope.launch {
                                    // openPage suspends until the picker returns; a null result
                                    // leaves the current country as it is.
                                    val selectResult: Country? = openPage(CountrySelectFragment::class.java, withShowingAnim = false, bundle = Bundle().apply {
                                        putSerializable(BundleKey.CURRENT_COUNTRY, country)
                                        putSerializable(BundleKey.CUSTOMER_MOBILE_ZONE, null)
                                    })
                                    if (selectResult != null) {
                                        setCountry(selectResult)
                                    }

                                }
                            }
                            // Runs after the click listener is attached, so the picked value lands
                            // on a field that already exists in formLl. The field's value is the
                            // country's name; its code is the one set from the address.
                            if (fieldValue != null) {
                                // setCountry writes the name into the value view only when the
                                // row's interaction type is 1.
                                setCountry(Country(fieldValue, country?.countryCode ?: "", emptyMap()))
                            }
                        } else if (prop.propKey == "province") {
                            valueTv?.text = fieldValue
                            fieldView.setOnClickListener {
                                lifecycleScope.launch {
                                    // Clicks are ignored until the province list has loaded with
                                    // at least one entry.
                                    if (viewModel.addressContainerProv.isNullOrEmpty()) return@launch

                                    val selectResult: AddressNodeResponseDTO? = openPage(AddressSelectFragment::class.java, withShowingAnim = false, bundle = Bundle().apply {
                                        putSerializable(BundleKey.TITLE, getString(R.string.draft_select_province_title))
                                        putSerializable(BundleKey.ADDRESS_DATA, viewModel.addressContainerProv)
                                        putSerializable(BundleKey.CURRENT_ADDRESS, province)
                                    })
                                    if (selectResult != null) {
                                        setProvince(selectResult)
                                    }
                                }
                            }
                            if (fieldValue != null) {
                                // Rebuilds the node with the code from provinceCode and the
                                // prefilled name; setProvince runs loadCities again for that code.
                                setProvince(AddressNodeResponseDTO(fieldValue, province?.code ?: "", province?.pCode ?: "", null))
                            }
                        } else if (prop.propKey == "city") {
                            valueTv?.text = fieldValue
                            fieldView.setOnClickListener {
                                // A city can be picked only after a province is set and the city
                                // list is non-empty; otherwise the click does nothing.
                                if (province == null) return@setOnClickListener
                                if (viewModel.addressContainerCity.isNullOrEmpty()) return@setOnClickListener
                                lifecycleScope.launch {
                                    val selectResult: AddressNodeResponseDTO? = openPage(AddressSelectFragment::class.java, withShowingAnim = false, bundle = Bundle().apply {
                                        putSerializable(BundleKey.TITLE, getString(R.string.draft_select_city_title))
                                        putSerializable(BundleKey.ADDRESS_DATA, viewModel.addressContainerCity)
                                        putSerializable(BundleKey.CURRENT_ADDRESS, city)
                                    })
                                    if (selectResult != null) {
                                        setCity(selectResult)
                                    }
                                }
                            }
                            if (fieldValue != null) {
                                // Through setCity this also reloads districts, using the current
                                // province's code.
                                setCity(AddressNodeResponseDTO(fieldValue, city?.code ?: "", city?.pCode ?: "", null))
                            }

                        } else if (prop.propKey == "district") {
                            valueTv?.text = fieldValue
                            fieldView.setOnClickListener {
                                // Districts need a selected city and a loaded district list,
                                // matching the city rule above.
                                if (city == null) return@setOnClickListener
                                if (viewModel.addressContainerDistrict.isNullOrEmpty()) return@setOnClickListener
                                lifecycleScope.launch {
                                    val selectResult: AddressNodeResponseDTO? = openPage(AddressSelectFragment::class.java, withShowingAnim = false, bundle = Bundle().apply {
                                        putSerializable(BundleKey.TITLE, getString(R.string.draft_select_city_title))
                                        putSerializable(BundleKey.ADDRESS_DATA, viewModel.addressContainerDistrict)
                                        putSerializable(BundleKey.CURRENT_ADDRESS, district)
                                    })
                                    if (selectResult != null) {
                                        setDistrict(selectResult)
                                    }
                                }
                            }
                            if (fieldValue != null) {
                                setDistrict(AddressNodeResponseDTO(fieldValue, district?.code ?: "", district?.pCode ?: "", null))
                            }
                        }
                    }
                    // Area rows take their prefill in the input_tv EditText instead of the tagged
                    // value view.
                    AddressTemplateInteractionType.AREA -> {
                        (fieldView.findViewById<EditText>(R.id.input_tv))?.setText(fieldValue)
                    }
                    AddressTemplateInteractionType.SIMPLE -> {
                        if (prop.propKey == "phone") {
                            valueTv?.text = "+852"
                        } else {
                            valueTv?.text = fieldValue
                        }
                    }
                }
                // Attached after the field's first text, so only a later edit enables save.
                valueTv?.doAfterTextChanged { setRightEnabled(true) }
            }
        }
        // Copies the edited address into fieldValues under template keys. Codes go straight into
        // nodes with empty names, and the rows add the names later. The province is set before the
        // city so that loadDistricts receives the province code.
        viewModel.editAddress.userAddress?.run {
            zipCode?.let { fieldValues["postcode"] = it }
            addr?.let { fieldValues["address1"] = it }
            addrTwo?.let { fieldValues["address2"] = it }
            firstName?.let { fieldValues["firstName"] = it }
            lastName?.let { fieldValues["lastName"] = it }
            mobilePhone?.let { fieldValues["mobile"] = it }
            country?.let { fieldValues["country"] = it }
            // A code alone is enough here; the country's name comes from fieldValues when the
            // country row is built.
            countryCodeStr?.let {
                setCountry(Country("", it, emptyMap()))
            }
            province?.let { fieldValues["province"] = it }
            provinceCode?.let {
                setProvince(AddressNodeResponseDTO("", it, "", null))
            }
            city?.let { fieldValues["city"] = it }
            cityCode?.let {
                setCity(AddressNodeResponseDTO("", it, "", null))
            }
            district?.let { fieldValues["district"] = it }
            districtCode?.let {
                setDistrict(AddressNodeResponseDTO("", it, "", null))
            }
            company?.let { fieldValues["company"] = it }
        }

        // With no country code from an edited address, the form falls back to code CN.
        if (country == null) {
            setCountry(Country("", "CN", emptyMap()))
        }

        // The check above ensures country is set, so the assertion cannot fail here.
        viewModel.loadCountry(country!!.countryCode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back is handled on ACTION_UP so one press opens one confirm dialog; returning true
            // consumes the key, so back never closes the dialog directly.
            setOnKeyListener { dialog, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    showExitConfirmDialog()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    private fun setRightEnabled(enabled: Boolean) {
        rightEnabled = enabled
        binding.titleBar.setRightEnable(rightEnabled)
    }

    // Only fields of interaction type 1 show the picked name
    private fun setCountry(country: Country?) {
        // The node is stored even when no matching row exists yet; findFieldView returns null
        // before the template rows are added or when the fragment is not attached.
        this.country = country

        binding.formLl.findFieldView("country")?.takeIf { it.getPropTag().interactionType == 1 }?.apply {
            getValueView()?.text = country?.nameWithLocale
        }
    }


    private fun setProvince(node: AddressNodeResponseDTO?) {
        this.province = node
        // A null node triggers loadCities with a null code; the city node itself is not cleared.
        viewModel.loadCities(node?.code)
        binding.formLl.findFieldView("province")?.takeIf { it.getPropTag().interactionType == 1 }?.apply {
            getValueView()?.text = node?.getNameWithLocale()
        }
    }

    private fun setCity(node: AddressNodeResponseDTO?) {
        this.city = node
        // Uses the province held at call time, so the province must be set first.
        viewModel.loadDistricts(province?.code, node?.code)
        binding.formLl.findFieldView("city")?.takeIf { it.getPropTag().interactionType == 1 }?.apply {
            getValueView()?.text = node?.getNameWithLocale()
        }
    }

    private fun setDistrict(node: AddressNodeResponseDTO?) {
        this.district = node
        binding.formLl.findFieldView("district")?.takeIf { it.getPropTag().interactionType == 1 }?.apply {
            getValueView()?.text = node?.getNameWithLocale()
        }
    }

    fun showExitConfirmDialog() {
        // Without an attached activity no dialog is shown.
        val activity = activity ?: return
        val title = DimensionUtils.getStringById(R.string.Message_exitDelete)
        val content = DimensionUtils.getStringById(R.string.Message_exitDeletePopup)
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            // A null title is left out of the bundle, while content is put even when null.
            if (title != null) {
                putString("title", title)
            }
            putString("content", content)
        }
        // The right (Exit) button closes this fragment's dialog.
        dialog.leftClickListener = {
            dismiss()
        }
        dialog.rightText = DimensionUtils.getStringById(R.string.Common_Exit)
        dialog.showFromContext(activity)
    }

    /**
     * Scans only the direct children of the group and returns the first row whose prop key
     * matches; it returns null while the fragment is not added.
     */
    private fun ViewGroup.findFieldView(key: String): View? {
        if (!isAdded) return null
        for (i in 0 until childCount) {
            val fieldView = getChildAt(i).takeIf { it.getPropTag().propKey == key }
            if (fieldView != null) return fieldView
        }
        return null
    }

    /**
     * Builds a customer address from the current form and passes it to addressListener; nothing is
     * sent to the order API.
     */
    private fun buildReq() {
        lifecycleScope.launch {
            safeRunMain {
                // Maps each row's propKey to its value text; if two rows share a key, associate
                // keeps the last one, and a row without a value view maps to null.
                val propertyValues = binding.formLl.children.associate {
                    it.getPropTag().propKey to it.getValueView()?.text?.toString()
                }

                val receiptCountryName = propertyValues["country"]
                // Each code falls back to the parent code of the level below, e.g. city null and
                // district pCode "D0" gives cityCode "D0".
                val receiptCountryCode = country?.countryCode ?: province?.pCode

                val receiptProvideName = propertyValues["province"]
                val receiptProvideCode = province?.code ?: city?.pCode

                val receiptCityName = propertyValues["city"]
                val receiptCityCode = city?.code ?: district?.pCode

                val receiptDistrictName = propertyValues["district"]
                val receiptDistrictCode = district?.code

                val receiptPostCode = propertyValues["postcode"]
                val receiptAddress1 = propertyValues["address1"]
                val receiptAddress2 = propertyValues["address2"]
                val receiptFirstName = propertyValues["firstName"]
                // Templates with a single name field use key "name", which then fills lastName.
                val receiptLastName = propertyValues["lastName"] ?: propertyValues["name"]
                val receiptMobile = propertyValues["mobile"]
                // Both the phone and mobilePhone fields take the mobile value.
                val receiptMobile2 = propertyValues["mobile"]
                val receiptCompany = propertyValues["company"]

                val result = DraftCustomerDetail.UserAddressDTO(
                        uid = null,
                        storeId = null,
                        addressSeq = null,
                        country = receiptCountryName,
                        countryCodeStr = receiptCountryCode,
                        province = receiptProvideName,
                        provinceCode = receiptProvideCode,
                        city = receiptCityName,
                        cityCode = receiptCityCode,
                        district = receiptDistrictName,
                        districtCode = receiptDistrictCode,
                        addr = receiptAddress1,
                        addrTwo = receiptAddress2,
                        zipCode = receiptPostCode,
                        phone = receiptMobile2,
                        mobilePhone = receiptMobile,
                        default = false,
                        firstName = receiptFirstName,
                        lastName = receiptLastName,
                        addressType = null,
                        company = receiptCompany
                )
                // Runs before obtainAddress converts the result for the listener.
                CustomerInfoHelper.fetchAddressNameFromNet(arrayListOf(result))
                // With no listener the address is dropped, but the dialog still closes.
                addressListener?.onAddressSaved(CustomerInfoHelper.obtainAddress(result))
                dismiss()
            }
        }
    }

    private fun saveOrderAddress() {
        lifecycleScope.launch {
            safeRunMain {
                val propertyValues = binding.formLl.children.associate {
                    it.getPropTag().propKey to it.getValueView()?.text?.toString()
                }

                val receiptCountryName = propertyValues["country"]
                val receiptCountryCode = country?.countryCode ?: province?.pCode

                val receiptProvideName = propertyValues["province"]
                val receiptProvideCode = province?.code ?: city?.pCode

                val receiptCityName = propertyValues["city"]
                val receiptCityCode = city?.code ?: district?.pCode

                val receiptDistrictName = propertyValues["district"]
                val receiptDistrictCode = district?.code

                val receiptPostCode = propertyValues["postcode"]
                val receiptAddress1 = propertyValues["address1"]
                val receiptAddress2 = propertyValues["address2"]
                // Names and mobile default to empty strings here, while the other fields can stay
                // null.
                val receiptFirstName = propertyValues["firstName"] ?: ""
                val receiptLastName = propertyValues["lastName"] ?: propertyValues["name"] ?: ""
                val receiptMobile2 = propertyValues["mobile"] ?: ""
                val receiptCompany = propertyValues["company"]

                // Local copies shadow the fields of the same name, so the request uses the values
                // as they are at save time.
                val orderSeq = orderSeq
                val mainOrderSeq = mainOrderSeq

                val req = OrderReceiverAddressSaveReq(
                        mainOrderSeq = mainOrderSeq,
                        orderSeq = orderSeq,
                        receiverFirstName = receiptFirstName,
                        receiverLastName = receiptLastName,
                        receiverMobile = receiptMobile2,
                        receiverCountry = receiptCountryName,
                        receiverCountryCode = receiptCountryCode,
                        receiverProvinceCode = receiptProvideCode,
                        receiverProvince = receiptProvideName,
                        receiverCityCode = receiptCityCode,
                        receiverCity = receiptCityName,
                        receiverAreaCode = receiptDistrictCode,
                        receiverArea = receiptDistrictName,
                        receiverAddress = receiptAddress1,
                        receiverAddressAdd = receiptAddress2,
                        receiverPostcode = receiptPostCode,
                        receiverCompany = receiptCompany,
                )
                // A new API proxy is created from the shared Retrofit instance on each save.
                HttpManager.getRetrofit().create(OrderApi::class.java).saveReceiverAddress(req)
                // Reached only if saveReceiverAddress returns without throwing. An exception skips
                // the callback and leaves the form open.
                saveCallback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Receives the converted address from buildReq; it is not called on the order-edit path.
     */
    interface AddressSaveCallback {
        fun onAddressSaved(result: DraftCustomerAddressInfo)
    }

    companion object {
        @JvmStatic
        fun View.getValueView(): TextView? {
            // Returns null for rows whose value-view tag is missing or is not a TextView.
            return getTag(R.id.order_tag_id_prop_tv) as? TextView
        }

        @JvmStatic
        fun View.getPropTag(): EcAddrTmplInfoDTO.Prop {
            // Throws if the view has no prop tag, so call it only on views from formLl rows.
            return getTag(R.id.order_tag_id_prop) as EcAddrTmplInfoDTO.Prop
        }
    }
}
