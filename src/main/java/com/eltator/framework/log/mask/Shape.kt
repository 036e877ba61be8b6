/*
 * Free-text shapes, one for each shape check in LogMasker's scan.
 */
package com.eltator.framework.log.mask

/** 自由文本中的形态规则。 */
internal enum class Shape {
    EMAIL,
    JWT,
    BEARER,
    INTL_PHONE,        // 国际电话号码
    INTL_PHONE_00,     // 00 前缀的国际电话号码
    CN_MOBILE,         // 中国手机号
    IPV4,
}
