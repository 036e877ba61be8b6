/*
 * Models a domain check response with nullable fields; its nested enum maps each known result code
 * to a description string resource.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R

data class StoreDomainCheckRsp(
    val valid: Boolean? = null,
    val punycodeDomain: Boolean? = null,
    val checkResultCode: String? = null,
    val checkResultMsg: String? = null
) {

    /**
     * 網域檢查結果
     *
     * @property descStringId 錯誤訊息ID
     */
    enum class CheckResultCode(val key: String, val descStringId: Int) {
        /**
         * Each key equals its constant name.
         */
        SMS0805("SMS0805", R.string.BIZ_SMS0805),
        SMS2001("SMS2001", R.string.BIZ_SMS2001),
        SMS2002("SMS2002", R.string.BIZ_SMS2002);
    }
}
