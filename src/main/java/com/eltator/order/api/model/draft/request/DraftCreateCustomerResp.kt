package com.eltator.order.api.model.draft.request

import java.io.Serializable

/**
 *  创建客户
 */
class DraftCreateCustomerResp : Serializable {
    /**
     * 是否启用
     */
    var activated: Boolean? = null

    /**
     * 是否封禁
     */
    var banned: Boolean? = null

    /**
     * 邀请code
     */
    var invitationCode: String? = null

    /**
     * 是否新用户
     */
    var newUid: Boolean? = null

    /**
     * uid
     */
    var uid: String? = null
}
