package com.eltator.shopmanage.model

/**
 * 权限树节点，可包含子节点
 */
data class OrgPrivilegeData(
    val resourceCode: String? = null,
    val privilegeTreeNodes: List<OrgPrivilegeData>? = null
)
