/*
 * Plain holder pairing a channel label with its view count text.
 */
package com.eltator.home.model

class ChannelItem(val channelName: String, val viewAmount: String)
