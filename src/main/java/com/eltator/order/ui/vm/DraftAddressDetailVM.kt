package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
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
