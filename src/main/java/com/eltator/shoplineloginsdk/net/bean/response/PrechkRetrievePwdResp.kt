/*
 * Response to a password retrieval pre-check, holding only servcode, empty by default.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class PrechkRetrievePwdResp(val servcode: String = "")
