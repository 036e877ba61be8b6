/*
 * A draft-detail entry holding an optional save time as a Long and an isEdit flag that starts
 * true; both can be reassigned.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

class OrderDraftProductSaveTimeData(var saveTime: Long? = null, var isEdit:Boolean = true): IOrderDraftDetailData
