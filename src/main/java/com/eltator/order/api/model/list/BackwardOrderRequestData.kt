/*
 * Carries paging, a search value and four multi-select status filters for a return-order list
 * query. Each typed state list is marked @Transient, and its setter copies the `code` of each
 * element into the matching Int list. So the Int lists always follow the typed lists when the
 * typed lists are assigned. resetBiz clears everything and leaves exactly one filter, chosen by
 * the runtime type of the given state.
 */
package com.eltator.order.api.model.list

import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderInspectionType
import com.eltator.order.api.state.OrderReturnFundState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderReturnState

class BackwardOrderRequestData(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var searchValue: String? = null,
    //退货单状态，多选
    var bizReturnOrderStatuses: List<Int>? = null,
    //退货商品状态，多选
    var bizReturnGoodsStatuses: List<Int>? = null,
    //退款状态，多选
    var bizReturnFundStatuses: List<Int>? = null,
    //质检状态，多选
    var bizInspectionTypes: List<Int>? = null,
) {

    /**
     * Clears the search value and all four typed filters through their setters, which nulls the
     * Int lists too. It then sets a one-element list for the filter matching the state's type; for
     * example, an OrderReturnGoodsState leaves only bizReturnGoodsStatuses set to its single code.
     * Any other IOrderState leaves every filter null.
     */
    fun resetBiz(state: IOrderState) {
        searchValue = null
        orderReturnState = null;
        orderReturnGoodsState = null;
        orderReturnFundState = null;
        orderInspectionType = null;

        when (state) {
            is OrderReturnState -> orderReturnState = listOf(state)
            is OrderReturnGoodsState -> orderReturnGoodsState = listOf(state)
            is OrderInspectionType -> orderInspectionType = listOf(state)
            is OrderReturnFundState -> orderReturnFundState = listOf(state)
            else -> {}
        }
    }

    /**
     * 退货单状态，多选
     */
    @Transient
    var orderReturnState: List<OrderReturnState>? = null
        set(value) {
            field = value
            // Null stays null and an empty list maps to an empty list; assigning
            // bizReturnOrderStatuses directly does not update orderReturnState.
            bizReturnOrderStatuses = value?.map { it.code }
        }

    /**
     * 退货商品状态，多选
     */
    @Transient
    var orderReturnGoodsState: List<OrderReturnGoodsState>? = null
        set(value) {
            field = value
            bizReturnGoodsStatuses = value?.map { it.code }
        }


    /**
     * 退货退款状态，多选
     */
    @Transient
    var orderReturnFundState: List<OrderReturnFundState>? = null
        set(value) {
            field = value
            bizReturnFundStatuses = value?.map { it.code }
        }

    /**
     * 质检状态，多选
     */
    @Transient
    var orderInspectionType: List<OrderInspectionType>? = null
        set(value) {
            field = value
            bizInspectionTypes = value?.map { it.code }
        }
}
