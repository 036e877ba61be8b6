package com.eltator.order.api.model.draft.detail

import com.eltator.order.api.model.draft.request.OrderDraftProductRequestData

/** A draft's product line as the shipping dialog receives it: the request data the plan query sends. */
typealias OrderDraftProduct = OrderDraftProductRequestData
