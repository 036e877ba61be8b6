package com.eltator.messagecenter2.model

/**
 * Which page of messages to load: older ([Up]), newer ([Down]) or around one message ([Middle]).
 * [type] is the searchType the message list API takes for it.
 */
enum class LoadDirection(val type: String) { Up("up"), Down("down"), Middle("middle") }
