package com.eltator.configurationcenter.bean

import unnamed.nz

//注销配置
@nz(groupCode = "mob-baseconfig", key = "logoff", previewGroupCode = "mob-baseconfig-preview")
data class Logoff(
    val open: Boolean = false
)
