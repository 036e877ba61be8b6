/*
 * Basic-setting limits; the logo cap is 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package com.eltator.shop.setting.models

object BasicSettingConstraints {
    const val MAX_NAME_LENGTH = 50
    const val MAX_EMAIL_LENGTH = 100

    const val MAX_LOGO_BYTES = 10L * 1024L * 1024L
}
