/*
 * Holds an update-prompt configuration and judges whether it is usable; isValid ORs both checks,
 * and with isGpValid fixed to false, only isCnValid decides.
 */
package com.eltator.configurationcenter.bean

import java.io.Serializable

import unnamed.ConfigKey

@ConfigKey(groupCode = "mob-baseconfig", previewGroupCode = "mob-baseconfig-preview", key = "update")
data class Update(

    val titleKey: String? = null,  // 提示标题（文案国际化)
    val messageKey: String? = null,    // 提示信息（文案国际化)
    val confirmKey: String? = null,// 确认按钮（文案国际化）
    val cancelKey: String? = null, // 取消按钮（文案国际化）

    val versionName: String = "",
    val force: Boolean = false,

    val apkUrl: String = "",
    val googlePlayUrl: String = "",
) : IUpdate, Serializable {
    /**
     * Whitespace-only title or message keys fail, but a whitespace-only versionName or apkUrl
     * passes, because those fields use isNotEmpty.
     */
    override fun isCnValid(): Boolean {
        return !titleKey.isNullOrBlank() && !messageKey.isNullOrBlank() && versionName.isNotEmpty() && apkUrl.isNotEmpty()
    }

    override fun isGpValid(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        return isCnValid() || isGpValid()
    }
}
