/*
 * Holds one nullable list of draft order sequence strings, unchecked here.
 */
package com.eltator.order.api.model.draft.request

data class DeleteOrderDraftRequestData (
    val draftOrderSeqList:List<String>?
)
