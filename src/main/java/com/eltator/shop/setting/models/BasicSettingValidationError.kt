/*
 * Lists the basic-setting validation failures, each tied to the string resource shown to the user,
 * returned by both the local validator and the risk mapper.
 */
package com.eltator.shop.setting.models

import androidx.annotation.StringRes
import com.eltator.admin.R

enum class BasicSettingValidationError(@StringRes val messageRes: Int) {
    NAME_REQUIRED(R.string.shop_basic_setting_name_required),
    NAME_TOO_LONG(R.string.shop_basic_setting_name_too_long),
    NAME_VIOLATION(R.string.shop_basic_setting_name_violation),
    EMAIL_REQUIRED(R.string.shop_basic_setting_email_required),
    EMAIL_INVALID(R.string.shop_basic_setting_email_invalid),
    EMAIL_TOO_LONG(R.string.shop_basic_setting_email_too_long),
    /**
     * Produced only by the risk mapper from a mailbox code, never by the local validator.
     */
    EMAIL_MX_ERROR(R.string.shop_basic_setting_email_mx_error),
    LOGO_VIOLATION(R.string.shop_basic_setting_logo_violation),
    TIMEZONE_REQUIRED(R.string.shop_basic_setting_timezone_required),
}
