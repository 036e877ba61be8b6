/*
 * Has no fields, so only its type sets this list item apart.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData

class OrderDraftDetailDeleteData : IOrderDraftDetailData {
}
