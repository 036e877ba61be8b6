package com.eltator.messagecenter2.model

import unnamed.AdminPermission

/** One message-centre privilege of the signed-in staff, by its resource code. */
data class MessagePrivilegeData(val resourceCode: String? = null) {
    /** The permission of this code, or null when the code is not a message-centre one. */
    fun toPrivilege(): AdminPermission? = when (resourceCode) {
        AdminPermission.assignConversation.name -> AdminPermission.assignConversation
        AdminPermission.agentReply.name -> AdminPermission.agentReply
        AdminPermission.noticeAll.name -> AdminPermission.noticeAll
        AdminPermission.mc.name -> AdminPermission.mc
        else -> null
    }
}
