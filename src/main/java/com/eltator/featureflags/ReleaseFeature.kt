/*
 * Lists release switches as LoadingKey entries shaped like DebugFeature, but defaulting to true.
 */
package com.eltator.featureflags

import unnamed.LoadingKey

enum class ReleaseFeature constructor(
    override val key: String,
    val title: String,
    val explanation: String,
    override val defaultValue: Boolean = true,
) : LoadingKey {
    NOTIFICATION(
        key = "feature.release.notification",
        title = "通知",
        explanation = "是否开启通知",
    ),

}
