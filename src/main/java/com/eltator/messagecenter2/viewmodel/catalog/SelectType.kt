/*
 * Declares three plain constants with no properties or behaviour of their own.
 */
package com.eltator.messagecenter2.viewmodel.catalog

/**
 * 筛选tab状态
 */
enum class SelectType {
    NONE, SELECT, ALL_SELECT
}
