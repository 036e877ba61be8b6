/*
 * Holds the same update-prompt configuration under key "updateCn", without apkUrl; isValid ORs
 * both checks, and with isGpValid fixed to false, only isCnValid decides.
 */
package com.eltator.configurationcenter.bean

import java.io.Serializable

import unnamed.ConfigKey

@ConfigKey(groupCode = "mob-baseconfig", previewGroupCode = "mob-baseconfig-preview", key = "updateCn")
data class UpdateCn(
    val titleKey: String? = null,  // 提示标题（文案国际化)
    val messageKey: String? = null,    // 提示信息（文案国际化)
    val confirmKey: String? = null,// 确认按钮（文案国际化）
    val cancelKey: String? = null, // 取消按钮（文案国际化）

    val versionName: String = "",
    val force: Boolean = false,

    val googlePlayUrl: String = "",
) : IUpdate, Serializable {
    /**
     * Requires non-blank title and message keys plus a non-empty versionName and googlePlayUrl;
     * confirm and cancel keys may stay null.
     */
    override fun isCnValid(): Boolean {
        return !titleKey.isNullOrBlank() && !messageKey.isNullOrBlank() && versionName.isNotEmpty() && googlePlayUrl.isNotEmpty()
    }

    override fun isGpValid(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        return isCnValid() || isGpValid()
    }
}
