package com.eltator.shop.setting.ui

/** The screen that opened the logo preview, told when the user picks re-upload or delete. */
interface ShopLogoPreviewDelegate {
    fun onReupload()
    fun onDelete()
}
