/*
 * Holds two nullable string lists; nothing here checks null or emptiness.
 */
package com.eltator.order.api.model.draft.request

data class BatchBindDraftOrderTagsRequestData (
    val tagNameList:List<String>?,
    val draftOrderSeqList:List<String>?
)
