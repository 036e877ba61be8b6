/*
 * Carries a remark for one order, optionally tied to a main order sequence.
 */
package com.eltator.order.api.model.detail

class ModifyOrderRemarkRequestData(val remark: String, val orderSeq: String, val mainOrderSeq: String? = null)
