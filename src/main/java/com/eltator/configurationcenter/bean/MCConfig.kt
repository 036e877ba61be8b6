package com.eltator.configurationcenter.bean

import unnamed.nz

//商家中心配置
@nz(groupCode = "mob-baseconfig", key = "mc", previewGroupCode = "mob-baseconfig-preview")
data class MCConfig(
    // 订单确认页
    val orderH5path: String = "sc/checkout",
)
