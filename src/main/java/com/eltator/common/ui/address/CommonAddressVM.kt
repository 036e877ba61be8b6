/*
 * Loads the address form template for a country and publishes its displayed props, sorted by
 * priority, together with a page state. The fragment observes both. When earlier rows are already
 * on screen, the LOADING state is skipped, and an empty or unfinished result leaves those rows
 * showing with CONTENT state.
 */
package com.eltator.common.ui.address

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.util.CountryAddressRepo

/**
 * 通用地址表单 ViewModel
 * 负责加载地址模板（国家表单属性）
 */
class CommonAddressVM : BaseBizVM() {

    private val mutableProps = MutableLiveData<List<EcAddrTmplInfoDTO.Prop>>()

    val props: MutableLiveData<List<EcAddrTmplInfoDTO.Prop>> = mutableProps

    /** 页面 UI 状态 */
    private val mutableUiState = MutableLiveData<UiState>(UiState.LOADING)
    val uiState: MutableLiveData<UiState> = mutableUiState

    // region 地址模板
    /**
     * 加载指定国家的地址表单模板；
     * initialInfo 带有国家代码时先预加载其地址数据
     */
    fun loadAddressTemplate(
        countryCode: String,
        initialInfo: CommonAddressInfo?
    ) {
        // This is read before the request starts, so one load decides once whether it is a first
        // load or a refresh.
        val hasOldContent = !mutableProps.value.isNullOrEmpty()
        launchRequest {
            if (!hasOldContent) {
                mutableUiState.value = UiState.LOADING
            }
            val initialCountryCode = initialInfo?.countryCodeStr?.takeIf { it.isNotBlank() }
            // Address names are preloaded only for a saved address with a non-blank country code.
            if (initialInfo != null && initialCountryCode != null) {
                CountryAddressRepo.instance.preloadAddressNames(initialInfo)
            }
            val tmpl = CountryAddressRepo.instance.getAddressTemplate(countryCode)
            // Both a null template and one with no displayed props give an empty list. sortedWith
            // is stable, so equal priorities keep template order.
            val sorted = tmpl?.props?.filter { it.display }?.sortedWith(PriorityComparator()) ?: emptyList()
            if (sorted.isEmpty()) {
                if (!hasOldContent) {
                    mutableProps.value = emptyList()
                    mutableUiState.value = UiState.EMPTY
                } else {
                    mutableUiState.value = UiState.CONTENT
                }
            } else {
                mutableProps.value = sorted
                mutableUiState.value = UiState.CONTENT
            }
        }.invokeOnCompletion {
            if (hasOldContent) {
                mutableUiState.value = UiState.CONTENT
            }
        }
    }
    // endregion
}
