/*
 * Maps product highlight choices to field name strings.
 */
package com.eltator.search.api.model

enum class HighlightProduct(val field: String) {

    /**
     * Its field name, title, is the only one here also found on ProductInfo.
     */
    TITLE("title"),

    DESCRIPTION("description"),

    // 货号
    ITEM_NO("itemNo"),

    // 规格名称
    ATTRIBUTE_NAMES("attributeNames"),

    // 规格值
    ATTRIBUTE_VALUES("attributeValues"),

    // 商品品牌
    BRAND_NAME("brandName"),

    // 商品分类
    CUSTOM_TYPE("customCategoryName"),

    // 标签
    TAGS("tags")

}
