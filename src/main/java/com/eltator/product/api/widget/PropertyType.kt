package com.eltator.product.api.widget

/**
 * Chooses which input rules ProductPropertyView applies to its field.
 */
enum class PropertyType {
    /**
     * 商品库存
     */
    Stock,

    /**
     * 商品重量
     */
    Weight,

    /**
     * 售价
     */
    Price,

    /**
     * 数字/字
     * 不分大小写
     */
    CharNumber,

    /**
     * Display 类型
     * 展示型
     */
    Display,
    SelectContent
}
