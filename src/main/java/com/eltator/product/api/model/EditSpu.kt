/*
 * Editable SPU that adds express template, description pictures and business id to BaseSpu.
 */
package com.eltator.product.api.model

// 为编辑商品准备
class EditSpu : BaseSpu() {
    var expressTemplateId: String? = null
    var descPics: List<String>? = null
    var businessId: String? = null
}
