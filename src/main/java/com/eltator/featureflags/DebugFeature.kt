/*
 * Lists debug switches as LoadingKey entries, each with a storage key, a title and an explanation.
 * Values default to false, except DEBUG_SERVER, which defaults to true.
 */
package com.eltator.featureflags

import unnamed.LoadingKey

enum class DebugFeature constructor(
    override val key: String,
    val title: String,
    val explanation: String,
    override val defaultValue: Boolean = false,
) : LoadingKey {
    DEBUG_SERVER(
        key = "feature.debug.testServer",
        title = "测试环境",
        explanation = "是否使用测试环境",
        defaultValue = true
    ),
    PREVIEW_SERVER(
        key = "feature.debug.previewServer",
        title = "预发布环境",
        explanation = "是否使用预发布环境",
    ),
    WANT_ALL_PRIVILEGE(
        key = "feature.debug.wantAllPrivilege",
        title = "得到所有admin权限",
        explanation = " ",
    ),

}
