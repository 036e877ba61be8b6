/*
 * Value-masking rules; LogMasker passes IP when masking IPv4 addresses in free text.
 */
package com.eltator.framework.log.mask

/** 字段值脱敏规则。 */
internal enum class MaskType {
    CREDENTIAL,
    AUTHORIZATION,
    COOKIE,
    SET_COOKIE,
    FULL,
    EMAIL,
    PHONE,
    ACCOUNT,
    BIRTHDAY,
    ZIP,
    NAME,
    IP,
}
