/*
 * Holds three non-null strings, one each for the Google, Bing and Facebook tools.
 */
package com.eltator.shop.setting.models

data class ThirdDomainToolDTO (
    val googleTool : String,
    val bingTool : String,
    val facebookTool : String
)
