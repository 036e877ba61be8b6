package com.eltator.product.api.model

/**
 * data class PublishedScopeV2
 */
data class PublishedScopeV2(val publishedScope:String?=null)
