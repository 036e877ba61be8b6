package com.eltator.order.api.model.detail

/**
 * 备注信息DTO
 */
data class OrderRemarkDTO(
    /**
     * 备注内容
     */
    val remark: String? = null,

    /**
     * 备注创建人
     */
    val creator: String? = null,

    /**
     * 备注创建时间
     */
    val createTime: Long? = null,

    /**
     * 备注更新人
     */
    val updater: String? = null,

    /**
     * 备注更新时间
     */
    val updateTime: Long? = null,

    /**
     * 备注顺序
     */
    val index: Long = 0
)
