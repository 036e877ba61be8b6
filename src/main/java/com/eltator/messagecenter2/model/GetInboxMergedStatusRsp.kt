package com.eltator.messagecenter2.model

/** Whether the online inbox conversation is merged with others (0: not merged). */
data class GetInboxMergedStatusRsp(val status: Int? = null)
