/*
 * Immutable footer state: show-expand flag, expanded flag and a total.
 */
package com.eltator.product.api.model

class SkuFooterItemData(val showExpand: Boolean, val expand: Boolean, val total: Int)
