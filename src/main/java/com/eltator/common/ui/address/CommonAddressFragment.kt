/*
 * Shows a country-specific address form and turns what the user entered back into a
 * CommonAddressInfo. initViews sizes the state layout, subscribes to the view model's uiState and
 * props, and then calls applyInitialInfo. applyInitialInfo fills initialValues and the country,
 * province, city and district selections from the arguments, then asks the view model to load the
 * form template. Each form row is a child of contentLayout tagged with its template Prop and its
 * value TextView, and validation, lookup and address building read rows only through those two
 * tags. The four selection fields are shared by the setters, the pick handling and
 * buildAddressInfo, which takes codes from them rather than from row text.
 */
package com.eltator.common.ui.address

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.common.databinding.CommonAddressFragmentBinding
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.model.Country
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.framework.common.utils.ImeUtil
import unnamed.CommonAddressFragmentObserver
import unnamed.Logger2
import unnamed.SingleToastUtil
import unnamed.observeInFragment

class CommonAddressFragment : BaseMvvmFragment<CommonAddressFragmentBinding, CommonAddressVM>() {
    // 各级地址节点引用（跨级联动）
    @JvmField var selectedCountry: Country? = null
    /**
     * Apart from their own code, buildAddressInfo uses each node's pCode as the parent level's
     * code whenever that parent's own selection is null.
     */
    @JvmField var provinceNode: AddressNodeResponseDTO? = null
    @JvmField var cityNode: AddressNodeResponseDTO? = null
    @JvmField var districtNode: AddressNodeResponseDTO? = null

    /** Run after the user picks a country, province or city (the pick's observer calls it). */
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /**
     * Order matters here: both observers are registered before applyInitialInfo starts the
     * template load, so the props it publishes reach the row builder.
     */
    override fun initViews() {
        // layoutParams can be null before the view is attached, so a MATCH_PARENT width,
        // WRAP_CONTENT height set is created and then assigned back.
        val stateLayoutParams = binding.stateLayout.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 根据 Arguments 中的布局模式决定高度，缺省为 WRAP_CONTENT
        val modeName = arguments?.getString(ARG_LAYOUT_MODE)
        // An unknown mode name makes valueOf throw, and runCatching turns that into null, so a
        // value such as "FULL" falls back to WRAP_CONTENT just like a missing argument.
        val mode = modeName
            ?.let { runCatching { LayoutMode.valueOf(it) }.getOrNull() }
            ?: LayoutMode.WRAP_CONTENT
        stateLayoutParams.height = when (mode) {
            LayoutMode.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            LayoutMode.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.stateLayout.layoutParams = stateLayoutParams

        // Dividers are drawn only while real rows are shown; LOADING and EMPTY hide them.
        observeInFragment(viewModel.uiState) { state ->
            binding.stateLayout.showDividerDecoration = state == UiState.CONTENT
        }
        // Every emission rebuilds all rows: pickers for interactionType 1, text inputs for 2.
        observeInFragment(this, viewModel.props, CommonAddressFragmentObserver(this, 4))

        applyInitialInfo()
    }

    // ──────────────── 数据回显 ────────────────

    @JvmField val initialValues = HashMap<String, String?>()

    internal fun applyInitialInfo() {
        val defaultCountryCode = arguments?.getString(ARG_DEFAULT_COUNTRY_CODE)
        val addressInfo = arguments?.getSerializable(ARG_ADDRESS_INFO) as? CommonAddressInfo

        addressInfo?.let { info ->
            initialValues["mobile"] = info.mobile
            initialValues["lastName"] = info.lastName
            initialValues["name"] = info.name
            info.postcode?.let { initialValues["postcode"] = it }
            info.address1?.let { initialValues["address1"] = it }
            info.address2?.let {initialValues["address2"] = it}
            info.firstName?.let {initialValues["firstName"] = it}
            info.lastName?.let {initialValues["lastName"] = it}
            info.mobile?.let {initialValues["mobile"] = it}
            info.company?.let {initialValues["company"] = it}
            info.country?.let {
                initialValues["country"] = it
            }
            // The Country is built only when a code exists, using the country name or an empty
            // name.
            info.countryCodeStr?.let {
                setCountry(
                    Country(
                        info.country ?: "",
                        it,
                        emptyMap()
                    )
                )
            }
            info.province?.let {
                initialValues["province"] = it
            }
            info.provinceCode?.let {
                // Nodes rebuilt from saved codes have an empty pCode and no subNodes, so they
                // carry only a name and code. The same holds for city and district below.
                setProvinceNode(
                    AddressNodeResponseDTO(
                        name = info.province ?: "",
                        code = it,
                        pCode = "",
                        subNodes = null
                    )
                )
            }
            info.city?.let {
                initialValues["city"] = it
            }
            info.cityCode?.let {
                setCityNode(
                    AddressNodeResponseDTO(
                        name = info.city ?: "",
                        code = it,
                        pCode = "",
                        subNodes = null
                    )
                )
            }
            info.district?.let {
                initialValues["district"] = it
            }
            info.districtCode?.let {
                setDistrictNode(
                    AddressNodeResponseDTO(
                        name = info.district ?: "",
                        code = it,
                        pCode = "",
                        subNodes = null
                    )
                )
            }
        }
        // The default country code argument applies only when the saved address gave no country
        // code.
        if (selectedCountry==null) {
            defaultCountryCode?.let {
                setCountry(
                    Country(
                        "",
                        it,
                        emptyMap()
                    )
                )
            }
        }
        // With neither a saved nor a default country, the template for "CN" is loaded.
        viewModel.loadAddressTemplate(
            countryCode = selectedCountry?.countryCode ?: "CN", // 默认国家代码为中国
            initialInfo = addressInfo
        )
    }

    // ──────────────── 联动回显 ────────────────

    fun setCountry(country: Country?) {
        // The field is always updated. If no "country" row exists yet, for example before the
        // template arrives, findFieldView returns null and no text changes.
        selectedCountry = country
        findFieldView("country")?.let { fieldView ->
            val prop = getPropTag(fieldView)
            // interactionType 为 1 的字段才回显名称
            if (prop.interactionType == 1) {
                // Text-input rows (interactionType 2) keep what the user typed; only picker rows
                // show the locale name.
                getValueView(fieldView)?.text = country?.nameWithLocale
            }
        }
    }

    fun setProvinceNode(node: AddressNodeResponseDTO?) {
        provinceNode = node
        //修改值
        findFieldView("province")?.let { fieldView ->
            val prop = getPropTag(fieldView)
            if (prop.interactionType == 1) {
                getValueView(fieldView)?.text = node?.getNameWithLocale()
            }
        }
    }

    fun setCityNode(node: AddressNodeResponseDTO?) {
        cityNode = node
        findFieldView("city")?.let { fieldView ->
            val prop = getPropTag(fieldView)
            if (prop.interactionType == 1) {
                getValueView(fieldView)?.text = node?.getNameWithLocale()
            }
        }
    }

    fun setDistrictNode(node: AddressNodeResponseDTO?) {
        districtNode = node
        findFieldView("district")?.let { fieldView ->
            val prop = getPropTag(fieldView)
            if (prop.interactionType == 1) {
                getValueView(fieldView)?.text = node?.getNameWithLocale()
            }
        }
    }

    /**
     * 校验所有必填字段，有空值则按需提示并返回 false
     */
    fun validateRequiredFields(showToast: Boolean): Boolean {
        // Rows are scanned in layout order, so the first entry is the topmost required row whose
        // value view is missing or blank.
        val missingFields = binding.contentLayout.children
            .filter { getPropTag(it).required }
            .map { it to getValueView(it)?.text?.toString() }
            .filter { (_, value) -> value.isNullOrBlank() }
            .map { (fieldView, _) -> getPropTag(fieldView) }
            .toList()
        return if (missingFields.isEmpty()) {
            true
        } else {
            if (showToast) {
                // The keyboard is hidden first so the toast is not covered.
                val currentFocus = requireActivity().currentFocus
                Logger2.d("currentFocus: $currentFocus")
                currentFocus?.let { currentFocus->
                    ImeUtil.hideIme(requireActivity(), currentFocus)
                }
                val firstMissingField = missingFields.first()
                // A blank remindCopywriter falls back to the generic "please enter" string filled
                // with the field's title.
                firstMissingField.remindCopywriter.let { remindText ->
                    SingleToastUtil.showToastOrDefault(remindText.ifBlank { getString(R.string.Common_pleaseEnter, firstMissingField.title) })
                }
            }
            false
        }
    }

    /**
     * 按 propKey 在 contentLayout 子列表中查找对应字段行
     */
    fun findFieldView(propKey: String): View? {
        // The guard returns null while the fragment is detached instead of touching the binding.
        // Otherwise the first row whose propKey matches wins.
        if (isAdded) {
            for (i in 0 until binding.contentLayout.childCount) {
                val fieldView = binding.contentLayout.getChildAt(i)
                if (getPropTag(fieldView).propKey == propKey) {
                    return fieldView
                }
            }
        }
        return null
    }

    /**
     * 判断表单所有字段是否均已填写
     */
    fun isFormComplete(): Boolean {
        // Unlike validateRequiredFields, this checks every row, required or not. A row without a
        // value view counts as empty.
        return binding.contentLayout.children
            .filter { getValueView(it)?.text.isNullOrBlank() }
            .map { getPropTag(it) }
            .toList()
            .isEmpty()
    }

    /** The address built from the form, or null when the form is not shown or nothing is filled in. */
    fun getCurrentAddress(): CommonAddressInfo? {
        // A null view means the binding is unavailable, so null is returned before
        // buildAddressInfo can read it.
        if (view == null) return null
        return buildAddressInfo().takeUnless { it.isEmpty() }
    }

    /**
     * 从表单各行收集数据，组装为 [CommonAddressInfo]
     */
    fun buildAddressInfo(): CommonAddressInfo {
        // If two rows share a propKey, toMap keeps the later row's text. A row without a value
        // view maps to null.
        val allFieldKeyValueList = binding.contentLayout.children.map {
            val propKey = getPropTag(it).propKey
            val valueView = getValueView(it)
            val propValue = valueView?.text?.toString()
            propKey to propValue
        }.toMap()
        // Names come from row text, but codes come from the selection fields. If a parent is
        // unset, its code is the child node's pCode: with provinceNode null and a city node whose
        // pCode is "P1", provinceCode becomes "P1".
        return CommonAddressInfo(
            country = allFieldKeyValueList["country"],
            countryCodeStr = selectedCountry?.countryCode ?: provinceNode?.pCode,
            province = allFieldKeyValueList["province"],
            provinceCode = provinceNode?.code ?: cityNode?.pCode,
            city = allFieldKeyValueList["city"],
            cityCode = cityNode?.code ?: districtNode?.pCode,
            district = allFieldKeyValueList["district"],
            districtCode = districtNode?.code,
            postcode = allFieldKeyValueList["postcode"],
            address1 = allFieldKeyValueList["address1"],
            address2 = allFieldKeyValueList["address2"],
            firstName = allFieldKeyValueList["firstName"],
            lastName = allFieldKeyValueList["lastName"]
                ?: allFieldKeyValueList["name"],
            mobile = allFieldKeyValueList["mobile"],
            company = allFieldKeyValueList["company"],
        )
    }


    companion object {
        const val ARG_ADDRESS_INFO = "address_info"

        /** Bundle key：显式指定字段渲染布局模式，取值为 [LayoutMode] 的枚举名 */
        private const val ARG_LAYOUT_MODE = "layout_mode"

        /** 通过此参数指定默认国家代码，以便加载对应模板 */
        const val ARG_DEFAULT_COUNTRY_CODE = "defaultCountryCode"

        /**
         * View tag ids that link each row to its Prop and to the TextView holding its value.
         */
        private val TAG_ID_PROP = R.id.common_address_tag_id_prop
        private val TAG_ID_PROP_TV = R.id.common_address_tag_id_prop_tv

        /**
         * Returns null when the tag is missing or holds something that is not a TextView.
         * getPropTag, by contrast, uses a hard cast and throws on a row without a Prop.
         */
        fun getValueView(view: View): TextView? =
            view.getTag(TAG_ID_PROP_TV) as? TextView?

        fun getPropTag(view: View): EcAddrTmplInfoDTO.Prop = (view.getTag(TAG_ID_PROP) as EcAddrTmplInfoDTO.Prop)
    }

    /**
     * 字段布局模式
     * - [WRAP_CONTENT]：自适应高度
     * - [MATCH_PARENT]：撑满父容器高度
     */
    enum class LayoutMode { WRAP_CONTENT, MATCH_PARENT }
}
