/*
 * Holds a required reason and an optional remark, which may be null.
 */
package com.eltator.shop.api.model

data class ReportDeleteReasonReqDTO(val reason: String, val remark: String?)
