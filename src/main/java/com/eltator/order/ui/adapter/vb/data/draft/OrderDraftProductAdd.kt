/*
 * A draft-detail entry implementing IOrderDraftDetailData whose only state is a mutable isFull
 * flag, false by default.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

class OrderDraftProductAdd:IOrderDraftDetailData {
    var isFull :Boolean = false
}
