/*
 * Immutable serializable id-value pair where either may be null, and equality compares both
 * fields.
 */
package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

data class IdValue(val id: String?, val value: String?) : Serializable
