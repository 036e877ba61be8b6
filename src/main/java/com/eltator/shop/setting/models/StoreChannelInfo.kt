/*
 * Wraps a store's channel list, which may be null rather than empty.
 */
package com.eltator.shop.setting.models

data class StoreChannelInfo(
    val channels: List<Channel>?
)
