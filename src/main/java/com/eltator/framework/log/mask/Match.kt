package com.eltator.framework.log.mask

/**
 * Chooses how a configured key is compared with a field key.
 */
internal enum class Match {
    EQUALS,      // key 全相等
    CONTAINS,    // key 包含子串
    ENDS_WITH,   // key 以子串结尾
}
