package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.util.CountryAddressRepo
import com.eltator.order.api.model.draft.EditAddressDetail
import com.eltator.order.ui.utils.CustomerInfoHelper

class DraftAddressDetailVM : BaseBizVM() {

    /**
     * 地址模板
     */
    val addressTemplateProps = MutableLiveData<List<EcAddrTmplInfoDTO.Prop>>()

    var editAddress = EditAddressDetail()

    /** The regions the form's pickers offer: provinces of the country, cities of the picked province, districts of the picked city. */
    var addressContainerProv: ArrayList<AddressNodeResponseDTO>? = null
    var addressContainerCity: ArrayList<AddressNodeResponseDTO>? = null
    var addressContainerDistrict: ArrayList<AddressNodeResponseDTO>? = null

    private var countryCode: String? = null

    /** Incremented per city/district load so that only the latest request publishes its list. */
    private var cityRequest = 0
    private var districtRequest = 0

    /**
     * Loads the address template of [countryCode] and its province list; the city and district
     * lists are cleared until a province is picked.
     */
    fun loadCountry(countryCode: String) {
        this.countryCode = countryCode
        addressContainerCity = null
        addressContainerDistrict = null
        cityRequest++
        districtRequest++
        getAddressTemplate(countryCode)
        launchTask {
            addressContainerProv = CountryAddressRepo.instance.getAddressNodes(countryCode, null, null)?.let { ArrayList(it) }
        }
    }

    /** Loads the cities of [provinceCode] in the loaded country; the district list is cleared. */
    fun loadCities(provinceCode: String?) {
        val country = countryCode ?: return
        addressContainerCity = null
        addressContainerDistrict = null
        val request = ++cityRequest
        districtRequest++
        provinceCode ?: return
        launchTask {
            val nodes = CountryAddressRepo.instance.getAddressNodes(country, provinceCode, null)?.let { ArrayList(it) }
            if (request == cityRequest) addressContainerCity = nodes
        }
    }

    /** Loads the districts of [cityCode] under [provinceCode] in the loaded country. */
    fun loadDistricts(provinceCode: String?, cityCode: String?) {
        val country = countryCode ?: return
        addressContainerDistrict = null
        val request = ++districtRequest
        if (provinceCode == null || cityCode == null) return
        launchTask {
            val nodes = CountryAddressRepo.instance.getAddressNodes(country, provinceCode, cityCode)?.let { ArrayList(it) }
            if (request == districtRequest) addressContainerDistrict = nodes
        }
    }

    /**
     * 获取指定国家简码的地址模板
     * 主体业务为获取地址模板，其中会拉取用户地址信息，并提前区域的名字
     */
    fun getAddressTemplate(countryCode: String) {
        // The address names are fetched first so that editAddress already holds region names when
        // the props are published.
        launchTask(loading = true) {
            editAddress.userAddress?.let { CustomerInfoHelper.fetchAddressNameFromNet(addressList = arrayListOf(it)) }
            val addressTemplate =
                CountryAddressRepo.instance.getAddressTemplate(countryCode) ?: return@launchTask
            val props = addressTemplate.props
            if (props.isNullOrEmpty()) {
                return@launchTask
            }
            // 取需要显示的, 然后进行排序
            addressTemplateProps.value =
                props.filter { it.display }.sortedWith(
                    PropPriorityComparator()
                )
        }
    }

}
