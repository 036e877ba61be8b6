package com.eltator.configurationcenter.bean

import unnamed.nz

@nz(groupCode = "mob-baseconfig", key = "product", previewGroupCode = "mob-baseconfig-preview")
data class ProductConfig(
    val oversold: Int = 0,

    val sellPrice: Int = 0,

    // 商品库存最小值
    val stockMin: String = "-999999",

    // 商品库存最大值
    val stockMax: String = "999999",

    // 0,关闭  1 开启
    val showVIPPrice: Int = 0,

    // 0: 关闭   1: 开启
    val forbiddenDetailPage: Int = 0,

    // Whether products may be edited; on unless the config turns it off.
    val editEnable: Boolean = true,

    ) {
    /**
     * stockMax "999999" gives 6. stockNegLength assumes stockMin starts with "-", so "-999999"
     * also gives 6.
     */
    val stockPosLength
        get() = stockMax.length

    // 减去负号
    val stockNegLength
        get() = stockMin.length - 1
}
