/*
 * Builds the customer section of an order-draft detail screen and converts it back into draft API
 * models. generateData fills in the buyer's order count and looks up address names through
 * CustomerInfoHelper, then assembles one OrderDraftDetailCustomerData. It keeps that object in
 * customerData and appends it to the caller's list. buildPayBillInfo and buildReceiverInfo read
 * customerData later, so they return null until generateData has finished.
 */
package com.eltator.order.ui.utils

import com.eltator.order.api.model.draft.DraftCustomerDetail.UserAddressDTO
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayBillInfo
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo
import com.eltator.order.api.model.draft.detail.toUserAddressDTO
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailCustomerData

import unnamed.ScopeHandle

class DraftProductDetailCustomerHelper {

    var customerData: OrderDraftDetailCustomerData? = null

    var receiverScope: ScopeHandle? = null

    var payBillScope: ScopeHandle? = null

    suspend fun generateData(
        buyerInfo: OrderDraftBuyerInfo?,
        receiverInfo: OrderDraftReceiverInfo?,
        payBillInfo: OrderDraftPayBillInfo?,
        status: Int,
        list: MutableList<in OrderDraftDetailCustomerData>
    ) {
        val detail = this

        // Cleared first so that if a suspending call below throws, the build methods return null
        // instead of the previous draft's data.
        detail.customerData = null
        //load user order num
        buyerInfo?.buyerId?.let {
            CustomerInfoHelper.fetchGetHistoryOrderNum(it).also { v ->
                buyerInfo.orderNum = v
            }
        }
        //load receiver info address data
        receiverInfo?.apply {
            arrayListOf(toUserAddressDTO()).let(fun(addressList: List<UserAddressDTO>) {
                CustomerInfoHelper.fetchAddressNameFromNet(addressList)
            })
        }
        //load pay bill info address data
        payBillInfo?.apply {
            arrayListOf(this.toUserAddressDTO()).let(fun(addressList: List<UserAddressDTO>) {
                CustomerInfoHelper.fetchAddressNameFromNet(addressList)
            })
        }

        //create customer data
        val data = OrderDraftDetailCustomerData()
        data.apply {
            this.buyerInfo = buyerInfo
            receiverInfo?.let {
                this.receiverInfo = CustomerInfoHelper.obtainAddress(it.toUserAddressDTO())
            }
            if (payBillInfo == null || payBillInfo.sameAsReceiver == true) {
                this.payBillInfo = CustomerInfoHelper.createSameAddressInfo()
            } else {
                this.payBillInfo = CustomerInfoHelper.obtainAddress(payBillInfo.toUserAddressDTO())
            }
            this.status = status
            this.isSameEmail = payBillInfo?.sameAsReceiver ?: true
        }
        detail.customerData = data
        // The in-projected list also accepts lists typed to a supertype of
        // OrderDraftDetailCustomerData.
        list.add(data)
    }

    fun buildPayBillInfo(): OrderDraftPayBillInfo? {
        val data = customerData?.payBillInfo?.data ?: return null
        return OrderDraftPayBillInfo(
            false,
            data.firstName,
            data.lastName,
            data.mobilePhone,
            null,
            data.countryCodeStr,
            data.country,
            data.provinceCode,
            data.province,
            data.cityCode,
            data.city,
            data.districtCode,
            data.district,
            data.addr,
            data.addrTwo,
            null,
            data.zipCode,
            data.company
        )
    }

    fun buildReceiverInfo(): OrderDraftReceiverInfo? {
        // Returns null if generateData has not run, no receiver info was given, or the address has
        // no data.
        val data = customerData?.receiverInfo?.data ?: return null
        return OrderDraftReceiverInfo(
            null,
            null,
            data.lastName,
            data.firstName,
            null,
            null,
            data.mobilePhone,
            null,
            data.country,
            data.countryCodeStr,
            data.province,
            data.provinceCode,
            data.cityCode,
            data.city,
            data.districtCode,
            data.district,
            data.addr,
            data.addrTwo,
            data.zipCode,
            data.company
        )
    }
}
