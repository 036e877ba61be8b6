package com.eltator.messagecenter2.service

import com.eltator.messagecenter2.IMManager
import unnamed.MessagePrivilegeService

/** Answers the message-center privilege check through [IMManager.checkMessagePrivilege]. */
class MessagePrivilegeServiceImpl : MessagePrivilegeService {
    override fun hasMessagePrivilege(): Boolean = IMManager.getInstance().checkMessagePrivilege()
}
