package com.eltator.shop.setting.ui

import com.eltator.admin.R
import unnamed.ResourceUtils
import unnamed.RiskInfo

/** The text shown when risk control stopped a save: the intercept message for "intercept", else none. */
val RiskInfo.message: String?
    get() = if (hitPunishType == "intercept") ResourceUtils.getString(R.string.common_risk_intercept_fallback) else null
