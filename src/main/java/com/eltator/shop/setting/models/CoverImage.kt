/*
 * Holds optional mobile and PC cover images for the home and product-detail pages.
 */
package com.eltator.shop.setting.models

data class CoverImage(
    val mobileHomeImage: String?,
    val mobileProductDetailImage: String?,
    val pcHomeImage:String?,
    val pcProductDetailImage:String?
)
