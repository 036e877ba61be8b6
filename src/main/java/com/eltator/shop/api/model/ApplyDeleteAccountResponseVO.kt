/*
 * Holds one optional task id string, null when not given.
 */
package com.eltator.shop.api.model

data class ApplyDeleteAccountResponseVO(val taskId: String? = null)
