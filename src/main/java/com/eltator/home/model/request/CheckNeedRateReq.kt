/*
 * Carries a single device ID string; the data class compares by value.
 */
package com.eltator.home.model.request

data class CheckNeedRateReq(val deviceId: String)
