/*
 * Loads a country's address template and publishes its displayed fields, in ascending priority,
 * through addressTemplates. A missing template or an empty field list leaves the previous value in
 * place.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.util.CountryAddressRepo

class CustomerAddressVM : BaseBizVM() {

    val addressTemplates = MutableLiveData<List<EcAddrTmplInfoDTO.Prop>>()

    fun getAddressTemplate(countryCode: String) {
        launchBiz {
            val template = CountryAddressRepo.instance.getAddressTemplate(countryCode) ?: return@launchBiz
            val props = template.props
            if (!props.isNullOrEmpty()) {
                // sortedBy is stable, so fields with equal priority keep their template order.
                addressTemplates.value = props.filter { it.display }.sortedBy { it.priority }
            }
        }
    }
}
