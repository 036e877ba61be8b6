package com.eltator.discount.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.http.model.QueryCouponActivityReq
import com.eltator.framework.http.HttpManager
import unnamed.DiscountItemMapper
import unnamed.MoneyFormatter
import unnamed.ShopDiscountApi

/**
 * The discount home: the first page of the discount codes, then the first page of the automatic
 * discounts, as discount rows. [uiState] is LOADING while they load, then CONTENT, EMPTY when
 * there is none, or ERROR when the request failed.
 */
class DiscountMainVM : BaseBizVM() {

    val discountList = MutableLiveData<List<Any>>(emptyList())

    val uiState = MutableLiveData(UiState.LOADING)

    fun refresh() {
        uiState.value = UiState.LOADING
        val job = launchBiz {
            val api = HttpManager.getRetrofit().create(ShopDiscountApi::class.java)
            val currency = MoneyFormatter.getDefaultSymbol()
            val codes = api.queryCouponActivities(QueryCouponActivityReq(pageNum = 1, currency = currency))
                .data?.list.orEmpty()
            val autos = api.queryDiscounts(
                QueryCouponActivityReq(pageNum = 1, currency = currency).apply { applyAutoDiscount() }
            ).data?.list.orEmpty()
            val items = ArrayList<Any>()
            items.addAll(DiscountItemMapper.buildCouponItems(codes, null, false))
            items.addAll(DiscountItemMapper.buildDiscountItems(autos, null, false))
            discountList.value = items
            uiState.value = if (items.isEmpty()) UiState.EMPTY else UiState.CONTENT
        }
        job.invokeOnCompletion { cause ->
            if (cause != null && cause !is kotlinx.coroutines.CancellationException) {
                uiState.postValue(UiState.ERROR)
            }
        }
    }
}
