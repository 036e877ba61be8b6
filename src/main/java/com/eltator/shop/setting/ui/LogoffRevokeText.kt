package com.eltator.shop.setting.ui

import com.eltator.admin.R
import com.eltator.shop.api.model.BffAccountVO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppContextHolder

/**
 * The revoke tip for the time until which the logoff can still be revoked
 * (merchantChain.allowRecoverTime, shown as yyyy/MM/dd HH:mm like LogoffRevokeFragment.timFormat);
 * null without that time. A time that fails to format leaves the tip's time empty.
 */
internal val BffAccountVO.cancelText: String?
    get() = merchantChain?.allowRecoverTime?.let { timestamp ->
        val time = runCatching {
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(timestamp))
        }.getOrNull() ?: ""
        AppContextHolder.getAppContext().getString(R.string.shop_logoff_revoke_tips, time)
    }
