/*
 * Account source kinds, including an UNKNOWN entry.
 */
package com.eltator.login.model

enum class AdminSourceType {
    gmail, outlook, yahoo, account, amazon, ebay, UNKNOWN
}
