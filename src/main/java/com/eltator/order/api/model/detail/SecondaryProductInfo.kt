/*
 * Product summary whose fields are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.eltator.order.api.model.detail

data class SecondaryProductInfo (val groupId: String? = null,
                                 val productSku: String? = null,
                                 val productSeq: String? = null,
                                 val title: String? = null,
                                 val productNum: Long?= null)
