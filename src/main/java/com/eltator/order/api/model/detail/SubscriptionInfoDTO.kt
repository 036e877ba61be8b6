package com.eltator.order.api.model.detail

/**
 * 订阅业务信息
 */
data class SubscriptionInfoDTO(


    /**
     * 订阅计费计划ID
     */
    val sellingPlanId: String? = null,


    /**
     * 订阅计费计划名称
     */
    val sellingPlanName: String? = null,


    /**
     * 订阅合同ID
     */
    val contractSeq: String? = null,


    /**
     * 包含订阅业务插件配置数据
     */
    val pluginInfo: PluginInfoDTO? = null

)
