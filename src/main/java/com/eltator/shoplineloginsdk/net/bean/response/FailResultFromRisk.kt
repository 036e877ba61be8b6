/*
 * Holds details of a failed risk check as a Serializable value; every field is a nullable var
 * defaulting to null.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class FailResultFromRisk(
    var hitBusinessTags: List<String>? = null,
    var hitPunishType: String? = null,
    var hitPunish: String? = null,
    var serialNo: String? = null, // 风控单流水号
    var captchaType: String? = null,
    var banner: String? = null // 风控提示文案
) : Serializable
